/*
 * Holds the liked-wallpaper screen's views, each set once by the constructor in the order
 * DataBinderMapperImpl passes them for activity_like_wallpaper.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityLikeWallpaperBinding extends ViewDataBinding {
    /**
     * Mapped from id editView; event1Container comes from event1 and llTitleBar from homeView.
     */
    public final StkRelativeLayout llEditBar;
    public final StkRelativeLayout event1Container;
    public final StkRelativeLayout llTitleBar;
    public final ImageView ivBack;
    public final ImageView ivDelete;
    /**
     * Mapped from id ivNoData.
     */
    public final ImageView llEmpty;
    /**
     * Mapped from id rvMovieList, an id the activity_wallpaper layout also uses for its own list.
     */
    public final StkRecycleView rvLikeWallpaper;
    /**
     * tvCancel, tvEdit, tvSelect, ivBack and ivDelete keep their id names.
     */
    public final TextView tvCancel;
    public final TextView tvEdit;
    public final TextView tvSelect;

    public ActivityLikeWallpaperBinding(DataBindingComponent _bindingComponent, View _root,
            StkRelativeLayout llEditBar,
            StkRelativeLayout event1Container,
            StkRelativeLayout llTitleBar,
            ImageView ivBack,
            ImageView ivDelete,
            ImageView llEmpty,
            StkRecycleView rvLikeWallpaper,
            TextView tvCancel,
            TextView tvEdit,
            TextView tvSelect) {
        // 0 tells ViewDataBinding that no observable local fields are tracked.
        super((Object) _bindingComponent, _root, 0);
        this.llEditBar = llEditBar;
        this.event1Container = event1Container;
        this.llTitleBar = llTitleBar;
        this.ivBack = ivBack;
        this.ivDelete = ivDelete;
        this.llEmpty = llEmpty;
        this.rvLikeWallpaper = rvLikeWallpaper;
        this.tvCancel = tvCancel;
        this.tvEdit = tvEdit;
        this.tvSelect = tvSelect;
    }
}
