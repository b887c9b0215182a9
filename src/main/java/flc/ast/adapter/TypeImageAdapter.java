/*
 * Three-column list of StkResourceBean items drawn by ImageProvider, which is handed this adapter.
 */
package flc.ast.adapter;

import listprovider.ImageProvider;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.bean.StkResourceBean;

/**
 * 类型图片列表适配器
 */
public class TypeImageAdapter extends StkProviderMultiAdapter<StkResourceBean> {

    /**
     * Field initializers run before the constructor body, so this is set before ImageProvider
     * receives this. E.g. 1080 px minus 140 dp (420 px at 3x) gives 660/3 = 220 px.
     */
    public final int itemWidth = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(140.0F)) / 3;

    public TypeImageAdapter() {
        super(3);
        addItemProvider(new ImageProvider(this, 1));
    }
}
