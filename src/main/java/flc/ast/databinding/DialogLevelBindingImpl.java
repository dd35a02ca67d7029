/*
 * Binds a dialog layout with five id-mapped views and no layout variables. One dirty flag, read
 * and written only under this object's lock, records whether a rebind is pending: invalidateAll
 * raises it and schedules a rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class DialogLevelBindingImpl extends DialogLevelBinding {

    // View ids of the layout mapped to their binding index
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * 0 means no rebind is pending; invalidateAll sets it to 1 and executeBindings resets it to 0.
     */
    public long mDirtyFlags;

    static {
        // Lookups go by resource id, so sViewsWithIds.get(R.id.confirmButton) gives 3, and an id
        // never put here gives SparseIntArray's default of 0.
        sViewsWithIds.put(R.id.levelTwo, 1);
        sViewsWithIds.put(R.id.levelThree, 2);
        sViewsWithIds.put(R.id.confirmButton, 3);
        sViewsWithIds.put(R.id.levelOne, 4);
        sViewsWithIds.put(R.id.levelFour, 5);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only the flag is cleared; no view is written here.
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
        // Called after the synchronized block ends, so the lock covers only the flag write.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never leads to a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        // Every variable id is reported as accepted, and the object is not kept.
        return true;
    }

    public DialogLevelBindingImpl(DataBindingComponent component, View view,
                                  ImageView imageView01, ImageView imageView0, ImageView imageView1, ImageView imageView2, ImageView imageView3) {
        // The five ImageViews reach the superclass in the order received.
        super(component, view, imageView01, imageView0, imageView1, imageView2, imageView3);
    }
}
