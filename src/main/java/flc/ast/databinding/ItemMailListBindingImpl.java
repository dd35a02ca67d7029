/*
 * Binds a list item layout with three id-mapped views and no layout variables. Pending-rebind
 * state is one flag under the instance lock, set by invalidateAll and cleared by executeBindings;
 * hasPendingBindings returns whether the flag is nonzero.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import flc.ast.R;

public class ItemMailListBindingImpl extends ItemMailListBinding {

    // View ids of the layout mapped to their binding index
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at 0 and toggles only between 0 and 1.
     */
    public long mDirtyFlags;

    static {
        // R.id.tv_name, R.id.tv_phone and R.id.iv_select take indexes 1, 2 and 3.
        sViewsWithIds.put(R.id.tv_name, 1);
        sViewsWithIds.put(R.id.tv_phone, 2);
        sViewsWithIds.put(R.id.iv_select, 3);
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
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so changes in observed objects never mark this binding dirty.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        // Returns true for any id and stores nothing.
        return true;
    }

    /**
     * numBindings comes from the caller and is forwarded unchanged.
     */
    public ItemMailListBindingImpl(Object component, View view, int numBindings) {
        super(component, view, numBindings);
    }
}
