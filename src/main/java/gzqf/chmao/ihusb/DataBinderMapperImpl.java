/*
 * Turns an inflated layout root into its binding object. getDataBinder compares the layout id
 * against each known layout and, on a match, finds that layout's views by id and passes them by
 * position to the matching binding constructor. Because views are matched by position rather than
 * by name, each lookup list must follow its constructor's parameter order. getLayoutId resolves a
 * root tag to a layout id for only three item layouts, while the multi-root overload and
 * convertBrIdToString return null.
 */
package gzqf.chmao.ihusb;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.databinding.ActivityEditImageBindingImpl;
import flc.ast.databinding.ActivityLikeWallpaperBindingImpl;
import flc.ast.databinding.ActivityLookImageBindingImpl;
import flc.ast.databinding.ActivityLookWallpaperBindingImpl;
import flc.ast.databinding.ActivitySelectImageBindingImpl;
import flc.ast.databinding.ActivitySetBindingImpl;
import flc.ast.databinding.ActivityWallpaperBindingImpl;
import flc.ast.databinding.BannerImageTitleBindingImpl;
import flc.ast.databinding.FragmentHistoryBindingImpl;
import flc.ast.databinding.FragmentTypeBindingImpl;
import flc.ast.databinding.ItemBrushColorBindingImpl;
import flc.ast.databinding.ItemImageBindingImpl;
import flc.ast.databinding.ItemImageFileBindingImpl;
import flc.ast.databinding.ItemLikeWallpaperBindingImpl;
import flc.ast.databinding.ItemMyFilterBindingImpl;
import flc.ast.databinding.ItemTypeBindingImpl;
import flc.ast.databinding.ItemTypeImageBindingImpl;
import flc.ast.databinding.ItemWallpaperListBindingImpl;

/**
 * The app's binding mapper, normally generated: builds each layout's binding from its inflated views, found
 * by the ids that the binding classes map.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Looks a view up under root by id. V is inferred from the constructor parameter the result
     * feeds, so a view of another class fails with ClassCastException at that call, and a missing
     * id gives null.
     */
    private static <V extends View> V v(View root, int id) {
        return root.findViewById(id);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent c, View r, int layoutId) {
        if (layoutId == R.layout.activity_edit_image) {
            // Thirty lookups that line up by position with ActivityEditImageBinding's fields; for
            // example, id customPaintView lands in paintView and id paintView in graffitiPanel.
            return new ActivityEditImageBindingImpl(c, r, v(r, R.id.StkRelativeLayout), v(r, R.id.customPaintView),
                    v(r, R.id.cutView), v(r, R.id.editView), v(r, R.id.event1), v(r, R.id.imageView), v(r, R.id.ivBack),
                    v(r, R.id.ivCenter), v(r, R.id.ivClose), v(r, R.id.ivEditView), v(r, R.id.ivLeft), v(r, R.id.ivRight),
                    v(r, R.id.ivSave), v(r, R.id.ivStickerView), v(r, R.id.ivSure), v(r, R.id.llSetView),
                    v(r, R.id.paintView), v(r, R.id.relativeLayout), v(r, R.id.rvBrushColor), v(r, R.id.rvFilter),
                    v(r, R.id.rvSticker), v(r, R.id.sbBrightness), v(r, R.id.sbContrast), v(r, R.id.sbSaturation),
                    v(r, R.id.tvAdjust), v(r, R.id.tvColor), v(r, R.id.tvEraser), v(r, R.id.tvFilter),
                    v(r, R.id.tvGraffiti), v(r, R.id.tvStickers));
        } else if (layoutId == R.layout.activity_like_wallpaper) {
            // Ten lookups; by position, id homeView lands in llTitleBar and ivNoData in llEmpty.
            return new ActivityLikeWallpaperBindingImpl(c, r, v(r, R.id.editView), v(r, R.id.event1),
                    v(r, R.id.homeView), v(r, R.id.ivBack), v(r, R.id.ivDelete), v(r, R.id.ivNoData),
                    v(r, R.id.rvMovieList), v(r, R.id.tvCancel), v(r, R.id.tvEdit), v(r, R.id.tvSelect));
        } else if (layoutId == R.layout.activity_look_image) {
            // Only three views are looked up for activity_look_image.
            return new ActivityLookImageBindingImpl(c, r, v(r, R.id.banner), v(r, R.id.event1), v(r, R.id.ivBack));
        } else if (layoutId == R.layout.activity_look_wallpaper) {
            return new ActivityLookWallpaperBindingImpl(c, r, v(r, R.id.banner), v(r, R.id.event1), v(r, R.id.imageView),
                    v(r, R.id.ivBack), v(r, R.id.ivDownload), v(r, R.id.ivLike), v(r, R.id.ivLook), v(r, R.id.ivPreview),
                    v(r, R.id.rlEdit), v(r, R.id.rlShow), v(r, R.id.tvCancel), v(r, R.id.tvHome), v(r, R.id.tvLock));
        } else if (layoutId == R.layout.activity_select_image) {
            return new ActivitySelectImageBindingImpl(c, r, v(r, R.id.event1), v(r, R.id.ivBack), v(r, R.id.ivSure),
                    v(r, R.id.rvSelect));
        } else if (layoutId == R.layout.activity_set) {
            // ivPersonalized and rlContainer fill ivRecommend and event1Container.
            return new ActivitySetBindingImpl(c, r, v(r, R.id.ivBack), v(r, R.id.ivPersonalized), v(r, R.id.rlContainer));
        } else if (layoutId == R.layout.activity_wallpaper) {
            return new ActivityWallpaperBindingImpl(c, r, v(r, R.id.event1), v(r, R.id.freshLayout),
                    v(r, R.id.imageView1), v(r, R.id.imageView2), v(r, R.id.imageView3), v(r, R.id.ivBack),
                    v(r, R.id.linearLayout11), v(r, R.id.linearLayout22), v(r, R.id.rvMovieList), v(r, R.id.tvTitle));
        } else if (layoutId == R.layout.banner_image_title) {
            // This layout gets no view lookups, only the component, the root and 0, like
            // item_image_file, item_like_wallpaper, item_type, item_type_image and
            // item_wallpaper_list below.
            return new BannerImageTitleBindingImpl(c, r, 0);
        } else if (layoutId == R.layout.fragment_history) {
            return new FragmentHistoryBindingImpl(c, r, v(r, R.id.emptyView), v(r, R.id.event1), v(r, R.id.rvHistory));
        } else if (layoutId == R.layout.fragment_type) {
            // Six lookups that fill FragmentTypeBinding's fields in order, with emptyView becoming
            // noNetworkLayout and rvType becoming typeList.
            return new FragmentTypeBindingImpl(c, r, v(r, R.id.emptyView), v(r, R.id.event1), v(r, R.id.freshLayout),
                    v(r, R.id.linearLayout), v(r, R.id.rvImage), v(r, R.id.rvType));
        } else if (layoutId == R.layout.item_brush_color) {
            return new ItemBrushColorBindingImpl(c, r, v(r, R.id.cardView), v(r, R.id.select));
        } else if (layoutId == R.layout.item_image) {
            // Id image becomes roundImage and ivSelect becomes selectImage.
            return new ItemImageBindingImpl(c, r, v(r, R.id.image), v(r, R.id.ivSelect));
        } else if (layoutId == R.layout.item_image_file) {
            return new ItemImageFileBindingImpl(c, r, 0);
        } else if (layoutId == R.layout.item_like_wallpaper) {
            return new ItemLikeWallpaperBindingImpl(c, r, 0);
        } else if (layoutId == R.layout.item_my_filter) {
            // Passes the root view itself, cast to StkLinearLayout, as the middle argument, so
            // item_my_filter's root must be that class or the cast throws.
            return new ItemMyFilterBindingImpl(c, r, v(r, R.id.image), (stark.common.basic.view.container.StkLinearLayout) r,
                    v(r, R.id.tvName));
        } else if (layoutId == R.layout.item_type) {
            return new ItemTypeBindingImpl(c, r, 0);
        } else if (layoutId == R.layout.item_type_image) {
            return new ItemTypeImageBindingImpl(c, r, 0);
        } else if (layoutId == R.layout.item_wallpaper_list) {
            return new ItemWallpaperListBindingImpl(c, r, 0);
        }
        // Any layout id not listed above yields null.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent c, View[] roots, int layoutId) {
        // Layouts with several roots are not mapped; every call returns null.
        return null;
    }

    /** Maps a layout root's tag, "layout/<name>_0", to the layout's id. */
    @Override
    public int getLayoutId(String tag) {
        // Only these three item layouts resolve; any other tag, including those of layouts
        // getDataBinder handles, returns 0. For example, "layout/item_image_0" gives
        // R.layout.item_image.
        switch (tag) {
            case "layout/item_brush_color_0":
                return R.layout.item_brush_color;
            case "layout/item_image_0":
                return R.layout.item_image;
            case "layout/item_my_filter_0":
                return R.layout.item_my_filter;
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        // No binding ids are named; every id yields null.
        return null;
    }
}
