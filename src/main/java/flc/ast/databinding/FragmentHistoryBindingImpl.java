/*
 * Concrete history-screen binding whose only state is one dirty-flag word. invalidateAll sets the
 * flag and requests a rebind, hasPendingBindings reports whether the flag is set, and
 * executeBindings clears it. No variables or observed fields are declared, so a rebind updates no
 * view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import gzqf.chmao.ihusb.R;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public class FragmentHistoryBindingImpl extends FragmentHistoryBinding  {

    /**
     * Maps three layout ids to the indices 1, 2 and 3, in the order they are put; the static block
     * fills it once when the class loads.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.event1, 1);
        sViewsWithIds.put(R.id.rvHistory, 2);
        sViewsWithIds.put(R.id.emptyView, 3);
    }

    public FragmentHistoryBindingImpl(DataBindingComponent bindingComponent, View root, ImageView eventImage,
            StkRelativeLayout historyLayout, StkRecycleView historyList) {
        super(bindingComponent, root, eventImage, historyLayout, historyList);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The flag is written under the instance lock that hasPendingBindings and
                // executeBindings also take, and requestRebind is called only after that lock is
                // released.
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
