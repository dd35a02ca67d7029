/*
 * Binds a dialog layout with one id-mapped view and no layout variables. A dirty flag guarded by
 * the instance lock tracks pending rebinds: invalidateAll sets it before scheduling a rebind, and
 * executeBindings clears it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class DialogPunchBindingImpl extends DialogPunchBinding {

    // View ids of the layout mapped to their binding index
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Holds 0 when nothing is pending and 1 after invalidateAll.
     */
    public long mDirtyFlags;

    static {
        // The static block runs once per class load, so every instance shares this single entry;
        // other ids look up as 0.
        sViewsWithIds.put(R.id.tv_punch_create_true, 1);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // The flag is read under the lock, and the result is returned after the lock is
            // released.
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Schedules the rebind outside the lock; executeBindings will then clear the flag.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        // Returns true for any id and discards the object.
        return true;
    }

    public DialogPunchBindingImpl(DataBindingComponent component, View view, ImageView imageView) {
        super(component, view, imageView);
    }
}
