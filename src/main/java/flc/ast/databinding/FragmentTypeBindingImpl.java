/*
 * Concrete binding for the type screen, built from an event image, an empty-state layout, a
 * refresh layout, a linear layout and two recycler lists. Its state is a single dirty flag.
 * invalidateAll raises the flag and asks for a rebind, and executeBindings lowers it without
 * touching any view. setVariable and onFieldChange hold no logic of their own.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import gzqf.chmao.ihusb.R;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public class FragmentTypeBindingImpl extends FragmentTypeBinding  {

    /**
     * Maps six layout ids to indices 1 through 6 in insertion order, from event1 at 1 to emptyView
     * at 6.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.event1, 1);
        sViewsWithIds.put(R.id.linearLayout, 2);
        sViewsWithIds.put(R.id.rvType, 3);
        sViewsWithIds.put(R.id.freshLayout, 4);
        sViewsWithIds.put(R.id.rvImage, 5);
        sViewsWithIds.put(R.id.emptyView, 6);
    }

    public FragmentTypeBindingImpl(DataBindingComponent bindingComponent, View root, ImageView eventImage,
            StkRelativeLayout emptyLayout, SmartRefreshLayout refreshLayout, StkLinearLayout linearLayout,
            StkRecycleView imageList, StkRecycleView typeList) {
        // The binding component, the root and all six views go to the parent constructor unchanged
        // and in the same order.
        super(bindingComponent, root, eventImage, emptyLayout, refreshLayout, linearLayout, imageList, typeList);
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
            // A nonzero flag means a rebind is still owed. For example, after invalidateAll sets
            // it to 0x1 this returns true until executeBindings resets it to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Whatever the variable id or value, nothing is stored and the method returns true.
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
