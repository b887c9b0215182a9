package flc.ast.adapter;

import provider.ItemProvider;

import com.blankj.utilcode.util.h;

import java.io.File;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

/**
 * 图片适配器
 */
public class ImageFileAdapter extends StkProviderMultiAdapter<File> {
    /**
     * Computed once at class load and shared by all instances; integer division truncates, e.g.
     * h.s() of 1080 gives 530.
     */
    public static final int itemWidth = (h.s() - 20) / 2;

    public ImageFileAdapter() {
        super(2);
        addItemProvider(new StkEmptyProvider<>(h.L(itemWidth), h.L(200.0F)));
        addItemProvider(new ItemProvider(0));
    }
}
