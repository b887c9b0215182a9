/*
 * Banner adapter that shows images from strings. onCreateHolder inflates banner_image_title and
 * caches its image view in an ImageTitleHolder. onBindView then loads each item's string through
 * Glide into that cached view, using the activity as Glide's context.
 */
package flc.ast.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import app.ui.activity.BaseAc;

import gzqf.chmao.ihusb.R;

import java.util.List;

public class TestAdapter extends BannerAdapter {

    public final BaseAc activity;

    public TestAdapter(List datas, BaseAc activity) {
        super(datas);
        this.activity = activity;
    }

    @Override
    public final void onBindView(Object holder, Object data, int position, int size) {
        // The casts expect data to be a String and the holder to come from onCreateHolder; any
        // other type throws ClassCastException.
        Glide.with((Context) activity).load((String) data).into((((ImageTitleHolder) holder).imageView));
    }

    @Override
    public final Object onCreateHolder(ViewGroup parent, int viewType) {
        ImageTitleHolder holder = new ImageTitleHolder(BannerUtils.getView(parent, R.layout.banner_image_title));
        // Looked up once per holder, so binding never searches the view tree again.
        holder.imageView = holder.itemView.findViewById(R.id.image);
        return holder;
    }

    /**
     * Non-static inner class, so each holder keeps a reference to its adapter.
     */
    public class ImageTitleHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public ImageTitleHolder(View view) {
            super(view);
        }
    }
}
