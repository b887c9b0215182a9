/*
 * Shows FuncBean filter choices as a list with one item highlighted. setOnItemClick records the
 * clicked position and redraws the whole list. convert then paints the item whose getPos() equals
 * that position purple with white text, and every other item white with black text.
 */
package flc.ast.adapter;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.stark.imgedit.model.FuncBean;

import flc.ast.databinding.ItemMyFilterBinding;

import gzqf.chmao.ihusb.R;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class MyFilterAdapter extends BaseDBRVAdapter<FuncBean, ItemMyFilterBinding> {
    /**
     * Starts at 0, so the item with pos 0 is highlighted before any click. Clicks store the
     * adapter position, but convert compares it with FuncBean.getPos(), so the two must match for
     * the right row to light up.
     */
    public int selectedPosition;

    public MyFilterAdapter() {
        super(R.layout.item_my_filter, 0);
        selectedPosition = 0;
    }

    @Override
    public final void convert(BaseDataBindingHolder<ItemMyFilterBinding> holder, FuncBean item) {
        super.convert(holder, item);

        ItemMyFilterBinding myFilterBinding = holder.getDataBinding();

        myFilterBinding.filterName.setText(item.getName());
        myFilterBinding.filterImage.setImageResource(item.getIcon());

        if (selectedPosition == item.getPos()) {
            myFilterBinding.filterLayout.setBackgroundColor(0xFF7A47FE);
            myFilterBinding.filterName.setTextColor(0xFFFFFFFF);
        } else {
            myFilterBinding.filterLayout.setBackgroundColor(0xFFFFFFFF);
            myFilterBinding.filterName.setTextColor(0xFF000000);
        }
    }

    @Override
    public final void setOnItemClick(View v, int position) {
        super.setOnItemClick(v, position);
        // Clicking the item that is already selected still runs the base handler but skips the
        // full redraw.
        if (selectedPosition == position) {
            return;
        }
        selectedPosition = position;
        // Rebinds every item, so the old highlight is cleared and the new one drawn in the same
        // pass.
        notifyDataSetChanged();
    }
}
