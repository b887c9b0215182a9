/*
 * Abstract binding base for the image-picking screen, holding four final view references set once
 * in the constructor. It passes 0 as the local field count to ViewDataBinding, so it tracks no
 * observable fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivitySelectImageBinding extends ViewDataBinding {
    public final ImageView backView;
    public final ImageView sureView;
    public final StkRecycleView selectRecycler;
    public final StkRelativeLayout rootLayout;

    public ActivitySelectImageBinding(DataBindingComponent _bindingComponent, View _root
            , StkRelativeLayout rootLayout
            , ImageView backView
            , ImageView sureView
            , StkRecycleView selectRecycler
    ) {
        // The Object cast selects the ViewDataBinding overload that takes an Object component.
        super((Object) _bindingComponent, _root, 0);
        // Parameters arrive as rootLayout, backView, sureView, selectRecycler, which is not the
        // order the fields are declared in. Callers must follow the parameter order.
        this.rootLayout = rootLayout;
        this.backView = backView;
        this.sureView = sureView;
        this.selectRecycler = selectRecycler;
    }
}
