/*
 * Holds the settings screen's three views, each set once in the order DataBinderMapperImpl passes
 * them for activity_set.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySetBinding extends ViewDataBinding {
    public final ImageView ivBack;
    /**
     * Mapped from id ivPersonalized.
     */
    public final ImageView ivRecommend;
    /**
     * Mapped from id rlContainer and typed as a plain RelativeLayout.
     */
    public final RelativeLayout event1Container;

    public ActivitySetBinding(DataBindingComponent _bindingComponent, View _root,
            ImageView ivBack,
            ImageView ivRecommend,
            RelativeLayout event1Container) {
        super((Object) _bindingComponent, _root, 0);
        this.ivBack = ivBack;
        this.ivRecommend = ivRecommend;
        this.event1Container = event1Container;
    }
}
