package flc.ast.adapter;

import listprovider.ImageProvider;

import com.blankj.utilcode.util.h;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.bean.StkResourceBean;

/**
 * 类型图片列表适配器
 */
public class TypeImageAdapter extends StkProviderMultiAdapter<StkResourceBean> {

    /**
     * Computed per instance; integer division drops the remainder, e.g. a difference of 700 gives
     * 233.
     */
    public final int itemWidth = (h.s() - h.j(140.0F)) / 3;

    public TypeImageAdapter() {
        super(3);
        h.L(itemWidth);
        addItemProvider(new ImageProvider(this, 1));
    }
}
