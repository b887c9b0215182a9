/*
 * Binding for the wallpaper list screen. It hands ten views, including a SmartRefreshLayout and
 * three RoundImageViews, to its base class and tracks pending work with one flag. invalidateAll
 * sets the flag and calls requestRebind, hasPendingBindings reports whether it is set, and
 * executeBindings clears it without changing any view. Each read and write of the flag happens
 * under synchronized (this), so calls from different threads see one consistent value.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import gzqf.chmao.ihusb.R;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityWallpaperBindingImpl extends ActivityWallpaperBinding {

    /**
     * Filled once at class load with 10 entries, mapping view ids to indices 1 to 10.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIdMap.put(R.id.ivBack, 1);
        viewIdMap.put(R.id.tvTitle, 2);
        viewIdMap.put(R.id.event1, 3);
        viewIdMap.put(R.id.linearLayout11, 4);
        viewIdMap.put(R.id.imageView3, 5);
        viewIdMap.put(R.id.imageView1, 6);
        viewIdMap.put(R.id.imageView2, 7);
        viewIdMap.put(R.id.linearLayout22, 8);
        viewIdMap.put(R.id.freshLayout, 9);
        viewIdMap.put(R.id.rvMovieList, 10);
    }

    public ActivityWallpaperBindingImpl(DataBindingComponent bindingComponent, View root, StkRelativeLayout event1,
            SmartRefreshLayout freshLayout, RoundImageView imageView1, RoundImageView imageView2,
            RoundImageView imageView3, ImageView ivBack, StkLinearLayout linearLayout11,
            StkLinearLayout linearLayout22, StkRecycleView rvMovieList, TextView tvTitle) {
        // Views arrive in alphabetical name order and are passed on unchanged. The three
        // RoundImageViews share a type, so swapping them compiles silently.
        super(bindingComponent, root, event1, freshLayout, imageView1, imageView2, imageView3, ivBack, linearLayout11,
                linearLayout22, rvMovieList, tvTitle);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Marks a full rebind as pending until executeBindings resets the flag.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Only a flag of 0 gives false; the read holds the lock.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Claims to accept every variable id but keeps nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so this never starts a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The whole binding pass is this reset of the flag to 0.
            this.dirtyFlags = 0;
        }
    }
}
