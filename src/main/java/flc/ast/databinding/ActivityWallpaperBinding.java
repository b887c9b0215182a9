/*
 * Holds the wallpaper list screen's views, each set once by the constructor in the order
 * DataBinderMapperImpl passes them for activity_wallpaper. Every field here has the same name as
 * its view id, so renaming an id in the layout means renaming the field and the mapper's lookup
 * together.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityWallpaperBinding extends ViewDataBinding {
    public final StkRelativeLayout event1;
    public final SmartRefreshLayout freshLayout;
    /**
     * imageView1 to imageView3 are passed in that order; swapping the mapper's arguments would
     * swap which image each field holds.
     */
    public final RoundImageView imageView1;
    public final RoundImageView imageView2;
    public final RoundImageView imageView3;
    public final ImageView ivBack;
    public final StkLinearLayout linearLayout11;
    public final StkLinearLayout linearLayout22;
    public final StkRecycleView rvMovieList;
    public final TextView tvTitle;

    public ActivityWallpaperBinding(DataBindingComponent _bindingComponent, View _root,
            StkRelativeLayout event1,
            SmartRefreshLayout freshLayout,
            RoundImageView imageView1,
            RoundImageView imageView2,
            RoundImageView imageView3,
            ImageView ivBack,
            StkLinearLayout linearLayout11,
            StkLinearLayout linearLayout22,
            StkRecycleView rvMovieList,
            TextView tvTitle) {
        // 0 tells ViewDataBinding the binding observes no local fields; the Object cast picks that
        // constructor.
        super((Object) _bindingComponent, _root, 0);
        this.event1 = event1;
        this.freshLayout = freshLayout;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.ivBack = ivBack;
        this.linearLayout11 = linearLayout11;
        this.linearLayout22 = linearLayout22;
        this.rvMovieList = rvMovieList;
        this.tvTitle = tvTitle;
    }
}
