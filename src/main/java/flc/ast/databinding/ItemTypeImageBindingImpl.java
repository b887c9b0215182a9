/*
 * Concrete binding for a single-image type item, with one dirty flag as its only state.
 * invalidateAll sets the flag to 0x1 and asks for a rebind, and executeBindings clears it to 0,
 * which makes hasPendingBindings false again.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import gzqf.chmao.ihusb.R;

public class ItemTypeImageBindingImpl extends ItemTypeImageBinding  {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Holds exactly one entry, mapping the image id to index 1.
        sViewsWithIds.put(R.id.image, 1);
    }

    public ItemTypeImageBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The rebind request is made after the flag write, once the lock is no longer held.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
