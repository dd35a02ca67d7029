/*
 * Binds a list item layout with one id-mapped view and no layout variables. A dirty flag under the
 * instance lock is set by invalidateAll before a rebind is requested, and executeBindings clears
 * it without writing to any view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import flc.ast.R;

public class ItemLabelBindingImpl extends ItemLabelBinding {

    // View ids of the layout mapped to their binding index
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * 0 means no rebind is pending, and 1 means one was requested.
     */
    public long mDirtyFlags;

    static {
        // Only R.id.tv_label is mapped, so any other id looks up as 0.
        sViewsWithIds.put(R.id.tv_label, 1);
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
        // requestRebind runs once the flag write is done and the lock is released.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        // Reports every variable as set without keeping it.
        return true;
    }

    /**
     * The caller sets numBindings, which is passed on unchanged as the local field count.
     */
    public ItemLabelBindingImpl(Object component, View view, int numBindings) {
        super(component, view, numBindings);
    }
}
