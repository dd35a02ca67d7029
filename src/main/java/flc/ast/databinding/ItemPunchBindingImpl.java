/*
 * Binds the punch list item layout with four id-mapped views and no layout variables. Rebind
 * bookkeeping is one flag under the instance lock: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings tests it against 0.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkLinearLayout;

import flc.ast.R;

public class ItemPunchBindingImpl extends ItemPunchBinding {

    // View ids of the layout mapped to their binding index
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Only 0 and 1 are ever stored, and always under this object's lock.
     */
    public long mDirtyFlags;

    static {
        // R.id.rl_circle maps to 1 here as it does in ItemMemoBindingImpl, but each class keeps
        // its own separate map.
        sViewsWithIds.put(R.id.rl_circle, 1);
        sViewsWithIds.put(R.id.tv_punch_content, 2);
        sViewsWithIds.put(R.id.tv_punch_click, 3);
        sViewsWithIds.put(R.id.iv_complete, 4);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Resetting the flag is the only effect.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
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
        // Called after the lock is released, with the flag already at 1.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        // Returns true for every id and ignores the object.
        return true;
    }

    /**
     * The linear layout is stored by the base class as stkLinearLayout.
     */
    public ItemPunchBindingImpl(DataBindingComponent component, View view, StkLinearLayout linearLayout) {
        super(component, view, linearLayout);
    }
}
