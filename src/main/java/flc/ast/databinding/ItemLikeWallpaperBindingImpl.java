/*
 * Concrete binding for a liked-wallpaper item, holding only a dirty flag. invalidateAll sets the
 * flag to 0x1 and requests a rebind, hasPendingBindings reports it as pending, and executeBindings
 * resets it to 0 while leaving the views as they are.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import gzqf.chmao.ihusb.R;

public class ItemLikeWallpaperBindingImpl extends ItemLikeWallpaperBinding  {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Assigns ivImage index 1 and ivSelect index 2. The table is built once when the class
        // loads.
        sViewsWithIds.put(R.id.ivImage, 1);
        sViewsWithIds.put(R.id.ivSelect, 2);
    }

    public ItemLikeWallpaperBindingImpl(Object bindingComponent, View root, int localFieldCount) {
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Returns true for any id without storing the value, so no variable is ever held.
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
