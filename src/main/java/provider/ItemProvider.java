/*
 * One provider class serves four row layouts chosen by the type given at construction. getLayoutId
 * picks the layout and convert casts the item to match, so the item class in each adapter must fit
 * its type. Type 1 also reads shared static selection state from LikeWallpaperAdapter and
 * LikeWallpaperActivity.
 */
package provider;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.model.TagItem;
import app.ui.activity.LikeWallpaperActivity;
import app.ui.activity.WallpaperBeans;

import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.adapter.LikeWallpaperAdapter;

import gzqf.chmao.ihusb.R;

import java.io.File;

import stark.common.bean.StkResourceBean;

/**
 * The row provider of the list adapters, by type: 0 a work file (ImageFileAdapter), 1 a liked wallpaper
 * (LikeWallpaperAdapter), 2 a tag (TypeAdapter), 3 a tag's wallpaper (WallpaperListAdapter).
 */
public class ItemProvider extends BaseItemProvider {
    private final int type;

    public ItemProvider(int type) {
        this.type = type;
    }

    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        // Any type other than 0, 1 or 2, not just 3, gets item_wallpaper_list.
        switch (type) {
            case 0:
                return R.layout.item_image_file;
            case 1:
                return R.layout.item_like_wallpaper;
            case 2:
                return R.layout.item_type;
            default:
                return R.layout.item_wallpaper_list;
        }
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, Object item) {
        // Each case casts item to its type's class, so a mismatched item throws
        // ClassCastException.
        switch (type) {
            case 0:
                File file = (File) item;
                Glide.with(getContext()).load(file).into((ImageView) helper.getView(R.id.ivImage));
                helper.setText(R.id.tvName, file.getName());
                // Shows the file's byte length as text with a fitting memory unit, such as
                // kilobytes or megabytes.
                helper.setText(R.id.tvSize, ConvertUtils.byte2FitMemorySize(file.length()));
                break;
            case 1:
                Glide.with(getContext()).load(((WallpaperBeans.WallpaperBean) item).path)
                        .into((ImageView) helper.getView(R.id.ivImage));
                // Marked only while select mode is on and this row's adapter position is in
                // arrayIndex; that set holds positions, not wallpapers.
                boolean selected = LikeWallpaperAdapter.isSelectMode
                        && LikeWallpaperActivity.arrayIndex.contains(helper.getAdapterPosition());
                helper.setVisible(R.id.ivSelect, selected);
                break;
            case 2:
                TagItem tag = (TagItem) item;
                helper.setText(R.id.title, tag.name);
                // Both colours are opaque ARGB values, and the selected tag uses the first.
                helper.setTextColor(R.id.title, tag.selected ? 0xFF7A47FE : 0xFF212121);
                // INVISIBLE rather than GONE keeps the image's space, so a row keeps the same
                // layout whether or not it is selected.
                helper.getView(R.id.image).setVisibility(tag.selected ? View.VISIBLE : View.INVISIBLE);
                ((TextView) helper.getView(R.id.title)).getPaint().setFakeBoldText(tag.selected);
                break;
            default:
                Glide.with(getContext()).load(((StkResourceBean) item).getRead_url())
                        .into((ImageView) helper.getView(R.id.ivWallpaperListImage));
                break;
        }
    }
}
