/*
 * Abstract binding base with no view fields that forwards the caller's component, root and local
 * field count unchanged to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BannerImageTitleBinding extends ViewDataBinding {
    public BannerImageTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super((Object) _bindingComponent, _root, _localFieldCount);
    }
}
