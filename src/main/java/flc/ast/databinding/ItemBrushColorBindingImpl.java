/*
 * Concrete brush-colour item binding whose only state is a dirty flag. invalidateAll sets the flag
 * and schedules a rebind, and executeBindings clears it again without changing either view. A
 * caller can poll hasPendingBindings between those two calls to learn whether a rebind is still
 * outstanding.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import gzqf.chmao.ihusb.R;

import stark.common.basic.view.container.StkRelativeLayout;

public class ItemBrushColorBindingImpl extends ItemBrushColorBinding  {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps the two layout ids to indices 1 and 2. The map is built once at class load and
        // shared by every instance.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 1);
        sViewsWithIds.put(R.id.select, 2);
    }

    public ItemBrushColorBindingImpl(DataBindingComponent bindingComponent, View root, CardView colorCard,
            StkRelativeLayout colorRoot) {
        super(bindingComponent, root, colorCard, colorRoot);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind runs outside the synchronized block, so no lock is held while the rebind
        // is scheduled.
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
        // A binding pass only resets the flag to zero. No expressions are evaluated, so after this
        // returns hasPendingBindings reports false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
