/*
 * Binding for the wallpaper preview screen. It hands thirteen views, including a Banner, to its
 * base class and manages a single dirty flag. invalidateAll sets the flag and calls requestRebind,
 * hasPendingBindings reports it, and executeBindings resets it without writing to any view. The
 * flag is only touched inside synchronized (this), so a rebind request and a binding pass running
 * on different threads stay consistent.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.youth.banner.Banner;

import gzqf.chmao.ihusb.R;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityLookWallpaperBindingImpl extends ActivityLookWallpaperBinding {

    /**
     * Built once at class load with 13 entries, mapping view ids to indices 1 to 13; all instances
     * share it.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIdMap.put(R.id.rlShow, 1);
        viewIdMap.put(R.id.ivBack, 2);
        viewIdMap.put(R.id.event1, 3);
        viewIdMap.put(R.id.banner, 4);
        viewIdMap.put(R.id.ivDownload, 5);
        viewIdMap.put(R.id.ivLike, 6);
        viewIdMap.put(R.id.ivLook, 7);
        viewIdMap.put(R.id.rlEdit, 8);
        viewIdMap.put(R.id.tvHome, 9);
        viewIdMap.put(R.id.tvLock, 10);
        viewIdMap.put(R.id.tvCancel, 11);
        viewIdMap.put(R.id.imageView, 12);
        viewIdMap.put(R.id.ivPreview, 13);
    }

    public ActivityLookWallpaperBindingImpl(DataBindingComponent bindingComponent, View root, Banner banner,
            StkRelativeLayout event1, ImageView imageView, ImageView ivBack, ImageView ivDownload, ImageView ivLike,
            ImageView ivLook, ImageView ivPreview, StkRelativeLayout rlEdit, StkLinearLayout rlShow,
            TextView tvCancel, TextView tvHome, TextView tvLock) {
        // The base constructor expects views in this alphabetical order; two ImageViews or
        // TextViews swapped here would still compile but end up in the wrong fields.
        super(bindingComponent, root, banner, event1, imageView, ivBack, ivDownload, ivLike, ivLook, ivPreview, rlEdit,
                rlShow, tvCancel, tvHome, tvLock);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only nonzero value ever stored, and it means a full rebind is pending.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag counts as pending; the check sits inside the lock so it never sees
            // a torn update.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true whatever id or value is passed, and keeps no reference to it.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so this never asks for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Ends the rebind cycle by clearing the flag; no view is updated.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
