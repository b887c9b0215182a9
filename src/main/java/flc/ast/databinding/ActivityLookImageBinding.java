/*
 * Abstract binding base that holds three final view references: banner, container and imageView,
 * each set once in the constructor. It passes 0 as the local field count, so no observable fields
 * are tracked.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.youth.banner.Banner;

import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityLookImageBinding extends ViewDataBinding {
    public final Banner banner;
    public final StkRelativeLayout container;
    public final ImageView imageView;

    public ActivityLookImageBinding(DataBindingComponent _bindingComponent, View _root
                                    , Banner banner
                                    , StkRelativeLayout container
                                    , ImageView imageView
    ) {
        // The cast picks the ViewDataBinding constructor overload that takes an Object component.
        super((Object) _bindingComponent, _root, 0);
        this.banner = banner;
        this.container = container;
        this.imageView = imageView;
    }
}
