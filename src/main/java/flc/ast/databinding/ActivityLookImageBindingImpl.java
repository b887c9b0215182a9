/*
 * Binding for the image-viewing screen. It forwards banner, container and imageView to the
 * abstract base and keeps one flag for the rebind cycle. invalidateAll raises the flag and
 * requests a rebind, hasPendingBindings reports it, and executeBindings clears it without updating
 * any view. Each access to the flag is synchronized on this instance.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import com.youth.banner.Banner;

import gzqf.chmao.ihusb.R;

import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityLookImageBindingImpl extends ActivityLookImageBinding {

    /**
     * Three view ids mapped to indices 1 to 3, filled once in the static block.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIdMap.put(R.id.ivBack, 1);
        viewIdMap.put(R.id.event1, 2);
        viewIdMap.put(R.id.banner, 3);
    }

    public ActivityLookImageBindingImpl(DataBindingComponent bindingComponent, View root, Banner banner,
                                        StkRelativeLayout container, ImageView imageView) {
        // Order must match the base constructor: banner, container, imageView.
        super(bindingComponent, root, banner, container, imageView);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Runs outside the synchronized block, after the flag is already 0x1.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when the flag read under the lock was 0.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: nothing observable is registered, so no field change can request a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole binding pass, since the class has no variables to
            // apply.
            this.dirtyFlags = 0;
        }
    }
}
