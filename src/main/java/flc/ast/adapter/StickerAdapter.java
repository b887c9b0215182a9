/*
 * Shows each Integer item as an image resource in the item_sticker row's ivImage, so the list must
 * hold drawable resource ids.
 */
package flc.ast.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import gzqf.chmao.ihusb.R;

/**
 * 贴纸适配器: each item is a sticker's drawable id.
 */
public class StickerAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {
    public StickerAdapter() {
        super(R.layout.item_sticker);
    }

    @Override
    protected void convert(BaseViewHolder holder, Integer item) {
        holder.setImageResource(R.id.ivImage, item);
    }
}
