/*
 * Draws each SelectionState as a brush color swatch: the card is tinted with item.color, and the
 * colorRoot view is shown only while item.checked is true and otherwise removed from layout.
 */
package flc.ast.adapter;

import android.view.View;

import app.model.SelectionState;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.databinding.ItemBrushColorBinding;

import gzqf.chmao.ihusb.R;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class BrushColorAdapter extends BaseDBRVAdapter<SelectionState, ItemBrushColorBinding> {
    public BrushColorAdapter() {
        super(R.layout.item_brush_color, 0);
    }

    @Override
    public final void convert(BaseDataBindingHolder<ItemBrushColorBinding> holder, SelectionState item) {
        // The base convert runs first, so the color and check state below are applied on top of
        // whatever it binds.
        super.convert(holder, item);
        ItemBrushColorBinding br = holder.getDataBinding();
        br.colorCard.setCardBackgroundColor(item.color);
        br.colorRoot.setVisibility(item.checked ? View.VISIBLE : View.GONE);
    }
}
