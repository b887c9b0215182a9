/*
 * Concrete image-file item binding. It takes its local field count from the caller, and its state
 * is one dirty flag. invalidateAll sets the flag and requests a rebind, and executeBindings clears
 * it without changing any view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import gzqf.chmao.ihusb.R;

public class ItemImageFileBindingImpl extends ItemImageFileBinding  {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Maps four layout ids to indices 1 to 4 in insertion order: ivImage is 1, tvName 2,
        // ivEdit 3 and tvSize 4.
        sViewsWithIds.put(R.id.ivImage, 1);
        sViewsWithIds.put(R.id.tvName, 2);
        sViewsWithIds.put(R.id.ivEdit, 3);
        sViewsWithIds.put(R.id.tvSize, 4);
    }

    /**
     * The field count is passed through unchecked, so the value the caller supplies is the one the
     * parent receives.
     */
    public ItemImageFileBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock the setters use, so the answer reflects the most
            // recent invalidateAll or executeBindings call.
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
