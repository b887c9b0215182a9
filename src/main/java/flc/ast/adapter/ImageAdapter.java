/*
 * Binds each SelectMediaEntity to an item_image row: Glide loads the file at the entity's path
 * into roundImage, and selectImage shows the entity's checked state.
 */
package flc.ast.adapter;

import android.view.View;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.databinding.ItemImageBinding;

import gzqf.chmao.ihusb.R;

import stark.common.basic.adapter.BaseDBRVAdapter;

/**
 * 图片选择适配器: each device photo with its check mark.
 */
public class ImageAdapter extends BaseDBRVAdapter<SelectMediaEntity, ItemImageBinding> {
    public ImageAdapter() {
        super(R.layout.item_image, 0);
    }

    @Override
    public final void convert(BaseDataBindingHolder<ItemImageBinding> holder, SelectMediaEntity item) {
        super.convert(holder, item);
        ItemImageBinding binding = holder.getDataBinding();
        Glide.with(binding.roundImage).load(item.getPath()).into(binding.roundImage);
        // Both branches set visibility, so a recycled row never keeps the previous item's check
        // mark.
        binding.selectImage.setVisibility(item.isChecked() ? View.VISIBLE : View.GONE);
    }
}
