/*
 * Binding for the image-picking screen. It forwards four views to the abstract base and runs the
 * usual one-flag rebind cycle. invalidateAll sets the flag and requests a rebind,
 * hasPendingBindings reports it, and executeBindings clears it without writing to any view. All
 * flag access is synchronized on this instance.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import gzqf.chmao.ihusb.R;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public class ActivitySelectImageBindingImpl extends ActivitySelectImageBinding {

    /**
     * Four view ids mapped to indices 1 to 4, filled once when the class loads.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIdMap.put(R.id.ivBack, 1);
        viewIdMap.put(R.id.ivSure, 2);
        viewIdMap.put(R.id.event1, 3);
        viewIdMap.put(R.id.rvSelect, 4);
    }

    public ActivitySelectImageBindingImpl(DataBindingComponent bindingComponent, View root,
                                          StkRelativeLayout rootLayout, ImageView backView, ImageView sureView,
                                          StkRecycleView selectRecycler) {
        // Passed straight through in the base order rootLayout, backView, sureView,
        // selectRecycler.
        super(bindingComponent, root, rootLayout, backView, sureView, selectRecycler);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting the flag first makes hasPendingBindings true until the scheduled pass runs.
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
        // Reports success for any id but stores nothing, so no variable ever reaches the views.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes are ignored.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The binding pass only resets the flag to 0.
            this.dirtyFlags = 0;
        }
    }
}
