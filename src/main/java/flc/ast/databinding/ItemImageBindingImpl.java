/*
 * Concrete image-item binding that passes a round image and a selection image to its parent and
 * tracks a single dirty flag. invalidateAll and executeBindings set and clear that flag, and
 * hasPendingBindings reads it, all under the same instance lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import gzqf.chmao.ihusb.R;

import stark.common.basic.view.RoundImageView;

public class ItemImageBindingImpl extends ItemImageBinding  {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps two layout ids to indices 1 and 2, filled once in this static block.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.ivSelect, 2);
    }

    public ItemImageBindingImpl(DataBindingComponent bindingComponent, View root, RoundImageView roundImage,
            ImageView selectImage) {
        super(bindingComponent, root, roundImage, selectImage);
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
        // The variable id is ignored and true is returned, without keeping the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is watched, so every change notification is declined and none
        // triggers a rebind.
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
