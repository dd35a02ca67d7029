/*
 * Binds the memo list item layout with five id-mapped views and no layout variables. All instances
 * share the static id map. Each instance's dirty flag, guarded by its own lock, is raised by
 * invalidateAll before a rebind request and lowered by executeBindings.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import flc.ast.R;

public class ItemMemoBindingImpl extends ItemMemoBinding {

    // View ids of the layout mapped to their binding index
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * 0 means clean and 1 means invalidated; no other value is written.
     */
    public long mDirtyFlags;

    static {
        // R.id.rl_circle takes index 1, and the four text view ids take 2 to 5 in the order
        // listed.
        sViewsWithIds.put(R.id.rl_circle, 1);
        sViewsWithIds.put(R.id.tv_content, 2);
        sViewsWithIds.put(R.id.tv_type, 3);
        sViewsWithIds.put(R.id.tv_remark, 4);
        sViewsWithIds.put(R.id.tv_time, 5);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag ends the pending state; no view is updated.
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
        // The flag is set before this call, so a rebind pass always sees the pending state.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        // Every variable id is reported as accepted.
        return true;
    }

    /**
     * The local field count is whatever the caller passes as numBindings.
     */
    public ItemMemoBindingImpl(Object component, View view, int numBindings) {
        super(component, view, numBindings);
    }
}
