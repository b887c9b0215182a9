/*
 * Lays out WallpaperBean items in a three-column grid. A blank placeholder provider is sized to
 * one third of the screen width, and ItemProvider type 1 draws the real items.
 */
package flc.ast.adapter;

import app.ui.activity.WallpaperBeans;

import provider.ItemProvider;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class LikeWallpaperAdapter extends StkProviderMultiAdapter<WallpaperBeans.WallpaperBean> {
    /**
     * Static, so every instance shares one select-mode flag and it outlives any single adapter; it
     * starts as false.
     */
    public static boolean isSelectMode = false;

    public LikeWallpaperAdapter() {
        super(3);
        // Integer division, e.g. a 1080 px screen gives 360 px, which is converted to dp for the
        // placeholder.
        int itemWidth = ScreenUtils.getScreenWidth() / 3;
        addItemProvider(new StkEmptyProvider<>(SizeUtils.px2dp(itemWidth), 172));
        addItemProvider(new ItemProvider(1));
    }
}
