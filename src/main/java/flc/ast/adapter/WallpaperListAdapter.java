/*
 * Three-column grid of StkResourceBean items: a blank placeholder provider sized to one column,
 * plus ItemProvider type 3 for the content.
 */
package flc.ast.adapter;

import provider.ItemProvider;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.bean.StkResourceBean;

/**
 * 壁纸列表适配器
 */
public class WallpaperListAdapter extends StkProviderMultiAdapter<StkResourceBean> {

    public WallpaperListAdapter() {
        super(3);
        // Subtracts 18 dp before dividing; e.g. 1080 px minus 54 px at 3x density gives 1026/3 =
        // 342 px, converted back to dp below.
        int itemWidth = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(18.0F)) / 3;
        addItemProvider(new StkEmptyProvider<>(SizeUtils.px2dp(itemWidth), 172));
        addItemProvider(new ItemProvider(3));
    }
}
