package flc.ast.adapter;

import provider.ItemProvider;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import java.io.File;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

/**
 * 图片适配器
 */
public class ImageFileAdapter extends StkProviderMultiAdapter<File> {
    /**
     * Computed once at class load and shared by all instances; integer division truncates, e.g.
     * ScreenUtils.getScreenWidth() of 1080 gives 530.
     */
    public static final int itemWidth = (ScreenUtils.getScreenWidth() - 20) / 2;

    public ImageFileAdapter() {
        super(2);
        addItemProvider(new StkEmptyProvider<>(SizeUtils.px2dp(itemWidth), SizeUtils.px2dp(200.0F)));
        addItemProvider(new ItemProvider(0));
    }
}
