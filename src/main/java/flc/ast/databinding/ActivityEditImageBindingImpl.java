/*
 * Concrete binding for the image-editing screen. It hands thirty view references to its base class
 * and keeps one dirty flag that drives the rebind cycle. invalidateAll sets the flag and calls
 * requestRebind, hasPendingBindings reports whether the flag is set, and executeBindings clears it
 * without writing to any view. Every read and write of the flag happens inside synchronized
 * (this). That way, an invalidation on one thread and a binding pass on another both see a
 * consistent value.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.stark.imgedit.view.CustomPaintView;
import com.stark.imgedit.view.StickerView;
import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import gzqf.chmao.ihusb.R;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityEditImageBindingImpl extends ActivityEditImageBinding {

    /**
     * Filled once in the static block with 30 entries, mapping each view id to an index from 1 to
     * 30; shared by all instances.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * 0 means nothing is pending. invalidateAll sets it to 0x1 and executeBindings resets it to 0,
     * always under this object's monitor.
     */
    public long dirtyFlags;

    static {
        viewIdMap.put(R.id.ivBack, 1);
        viewIdMap.put(R.id.ivSave, 2);
        viewIdMap.put(R.id.event1, 3);
        viewIdMap.put(R.id.imageView, 4);
        viewIdMap.put(R.id.editView, 5);
        viewIdMap.put(R.id.tvFilter, 6);
        viewIdMap.put(R.id.tvGraffiti, 7);
        viewIdMap.put(R.id.tvAdjust, 8);
        viewIdMap.put(R.id.tvStickers, 9);
        viewIdMap.put(R.id.StkRelativeLayout, 10);
        viewIdMap.put(R.id.cutView, 11);
        viewIdMap.put(R.id.relativeLayout, 12);
        viewIdMap.put(R.id.ivEditView, 13);
        viewIdMap.put(R.id.customPaintView, 14);
        viewIdMap.put(R.id.ivStickerView, 15);
        viewIdMap.put(R.id.rvFilter, 16);
        viewIdMap.put(R.id.llSetView, 17);
        viewIdMap.put(R.id.sbBrightness, 18);
        viewIdMap.put(R.id.sbSaturation, 19);
        viewIdMap.put(R.id.sbContrast, 20);
        viewIdMap.put(R.id.ivLeft, 21);
        viewIdMap.put(R.id.ivCenter, 22);
        viewIdMap.put(R.id.ivRight, 23);
        viewIdMap.put(R.id.rvBrushColor, 24);
        viewIdMap.put(R.id.rvSticker, 25);
        viewIdMap.put(R.id.ivClose, 26);
        viewIdMap.put(R.id.paintView, 27);
        viewIdMap.put(R.id.tvColor, 28);
        viewIdMap.put(R.id.tvEraser, 29);
        viewIdMap.put(R.id.ivSure, 30);
    }

    public ActivityEditImageBindingImpl(DataBindingComponent bindingComponent, View root,
            StkLinearLayout stkRelativeLayout, CustomPaintView customPaintView, StkRelativeLayout cutView,
            StkLinearLayout editView, StkRelativeLayout event1, ImageViewTouch imageView, ImageView ivBack,
            ImageView ivCenter, ImageView ivClose, ImageViewTouch ivEditView, ImageView ivLeft, ImageView ivRight,
            ImageView ivSave, StickerView ivStickerView, ImageView ivSure, StkLinearLayout llSetView,
            StkLinearLayout paintView, StkRelativeLayout relativeLayout, RecyclerView rvBrushColor,
            RecyclerView rvFilter, RecyclerView rvSticker, SeekBar sbBrightness, SeekBar sbContrast,
            SeekBar sbSaturation, TextView tvAdjust, TextView tvColor, TextView tvEraser, TextView tvFilter,
            TextView tvGraffiti, TextView tvStickers) {
        // Arguments go to the base constructor in this exact order. Swapping two views of the same
        // type would still compile but would attach the wrong view to a field.
        super(bindingComponent, root, stkRelativeLayout, customPaintView, cutView, editView, event1, imageView,
                ivBack, ivCenter, ivClose, ivEditView, ivLeft, ivRight, ivSave, ivStickerView, ivSure, llSetView,
                paintView, relativeLayout, rvBrushColor, rvFilter, rvSticker, sbBrightness, sbContrast,
                sbSaturation, tvAdjust, tvColor, tvEraser, tvFilter, tvGraffiti, tvStickers);
    }

    @Override
    public final void invalidateAll() {
        // Setting the flag before requestRebind means hasPendingBindings returns true from here
        // until executeBindings runs.
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Called after the lock is released, so scheduling the rebind never happens while this
        // monitor is held.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the lock so a concurrent invalidateAll or executeBindings is seen whole;
            // only a value of 0 leads to false.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts any variableId and object, stores nothing and reports success, so setting a
        // variable returns true but changes no view.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Only resets the flag. With no variables or expressions there is nothing to push to
        // views, so a rebind amounts to this reset.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
