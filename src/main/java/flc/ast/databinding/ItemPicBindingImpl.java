/*
 * Binds a picture list item layout with two id-mapped views and no layout variables. A dirty flag
 * under the instance lock is set by invalidateAll, which then calls requestRebind; executeBindings
 * resets it, and hasPendingBindings reads it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import flc.ast.R;

public class ItemPicBindingImpl extends ItemPicBinding {

    // View ids of the layout mapped to their binding index
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Written only inside synchronized blocks, as 0 when clean and 1 when invalidated.
     */
    public long mDirtyFlags;

    static {
        // R.id.iv_pic_thumb maps to 1 and R.id.iv_pic_select maps to 2; other ids map to 0.
        sViewsWithIds.put(R.id.iv_pic_thumb, 1);
        sViewsWithIds.put(R.id.iv_pic_select, 2);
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
            // A zero flag means no invalidateAll has come since the last executeBindings.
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
        // No field is observed, so this method never requests a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        // Accepts any variable id and does not keep the object.
        return true;
    }

    /**
     * bindingComponent and numBindings are passed to the superclass unchanged.
     */
    public ItemPicBindingImpl(Object bindingComponent, View view, int numBindings) {
        super(bindingComponent, view, numBindings);
    }
}
