/*
 * Lays out one StkResourceBean as an item_type_image cell inside a multi-type adapter. It reports
 * the view type it was built with, sizes the image from the adapter's shared itemWidth at a 9:16
 * width-to-height ratio, and loads the bean's read URL with Glide.
 */
package listprovider;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.adapter.TypeImageAdapter;

import gzqf.chmao.ihusb.R;

import stark.common.bean.StkResourceBean;

/**
 * A tag's wallpaper in TypeFragment's grid, as wide as the adapter's itemWidth.
 */
public class ImageProvider extends BaseItemProvider<StkResourceBean> {
    /**
     * Read on every bind, so a changed itemWidth applies to rows bound afterwards.
     */
    private final TypeImageAdapter adapter;
    private final int type;

    public ImageProvider(TypeImageAdapter adapter, int type) {
        this.adapter = adapter;
        this.type = type;
    }

    @Override
    public int getItemViewType() {
        return type;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_type_image;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, StkResourceBean item) {
        ImageView image = helper.getView(R.id.image);
        ViewGroup.LayoutParams params = image.getLayoutParams();
        params.width = adapter.itemWidth;
        // Integer maths with the multiply done first: an itemWidth of 300 gives 4800 / 9 = 533,
        // truncated.
        params.height = adapter.itemWidth * 16 / 9;
        image.setLayoutParams(params);
        Glide.with(getContext()).load(item.getRead_url()).into(image);
    }
}
