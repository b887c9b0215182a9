/*
 * Holds the wallpaper viewer's views, among them a Banner, each set once by the constructor in the
 * order DataBinderMapperImpl passes them for activity_look_wallpaper. Most fields keep their id
 * names; the exceptions are noted below, and reordering the mapper's lookups would silently put
 * views into the wrong fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.youth.banner.Banner;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityLookWallpaperBinding extends ViewDataBinding {
    public final Banner banner;
    /**
     * Mapped from id event1.
     */
    public final StkRelativeLayout event1Container;
    /**
     * Mapped from id imageView, not from ivPreview, which fills the ivPreview field.
     */
    public final ImageView ivPreviewBg;
    public final ImageView ivBack;
    public final ImageView ivDownload;
    public final ImageView ivLike;
    public final ImageView ivLook;
    public final ImageView ivPreview;
    /**
     * Mapped from id rlEdit.
     */
    public final StkRelativeLayout llLookMenu;
    /**
     * Mapped from id rlShow.
     */
    public final StkLinearLayout llContent;
    public final TextView tvCancel;
    public final TextView tvHome;
    public final TextView tvLock;

    public ActivityLookWallpaperBinding(DataBindingComponent _bindingComponent, View _root,
            Banner banner,
            StkRelativeLayout event1Container,
            ImageView ivPreviewBg,
            ImageView ivBack,
            ImageView ivDownload,
            ImageView ivLike,
            ImageView ivLook,
            ImageView ivPreview,
            StkRelativeLayout llLookMenu,
            StkLinearLayout llContent,
            TextView tvCancel,
            TextView tvHome,
            TextView tvLock) {
        // The Object cast picks ViewDataBinding's (Object, View, int) constructor, and 0 means no
        // observable local fields.
        super((Object) _bindingComponent, _root, 0);
        this.banner = banner;
        this.event1Container = event1Container;
        this.ivPreviewBg = ivPreviewBg;
        this.ivBack = ivBack;
        this.ivDownload = ivDownload;
        this.ivLike = ivLike;
        this.ivLook = ivLook;
        this.ivPreview = ivPreview;
        this.llLookMenu = llLookMenu;
        this.llContent = llContent;
        this.tvCancel = tvCancel;
        this.tvHome = tvHome;
        this.tvLock = tvLock;
    }
}
