/*
 * Binding for the liked-wallpaper screen. It passes ten view references to its base class and
 * tracks pending work with a single flag. invalidateAll marks the flag and asks for a rebind,
 * hasPendingBindings reports it, and executeBindings clears it while touching no view. Both the
 * marking and the clearing lock on this instance, so calls from different threads cannot
 * interleave on the flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import gzqf.chmao.ihusb.R;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityLikeWallpaperBindingImpl extends ActivityLikeWallpaperBinding {

    /**
     * Static table built once at class load: 11 view ids mapped to indices 1 to 11, shared by
     * every instance.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIdMap.put(R.id.homeView, 1);
        viewIdMap.put(R.id.ivBack, 2);
        viewIdMap.put(R.id.tvTitle, 3);
        viewIdMap.put(R.id.tvEdit, 4);
        viewIdMap.put(R.id.editView, 5);
        viewIdMap.put(R.id.tvCancel, 6);
        viewIdMap.put(R.id.tvSelect, 7);
        viewIdMap.put(R.id.event1, 8);
        viewIdMap.put(R.id.ivNoData, 9);
        viewIdMap.put(R.id.rvMovieList, 10);
        viewIdMap.put(R.id.ivDelete, 11);
    }

    public ActivityLikeWallpaperBindingImpl(DataBindingComponent bindingComponent, View root,
            StkRelativeLayout editView, StkRelativeLayout event1, StkRelativeLayout homeView, ImageView ivBack,
            ImageView ivDelete, ImageView ivNoData, StkRecycleView rvMovieList, TextView tvCancel, TextView tvEdit,
            TextView tvSelect) {
        // The constructor takes views in alphabetical name order, not the index order used in
        // viewIdMap, and callers must follow that order exactly.
        super(bindingComponent, root, editView, event1, homeView, ivBack, ivDelete, ivNoData, rvMovieList, tvCancel,
                tvEdit, tvSelect);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Marks work pending before requestRebind, so hasPendingBindings is true until the
            // next binding pass clears it.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every id is reported as accepted and nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is tracked, so changes never trigger a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
