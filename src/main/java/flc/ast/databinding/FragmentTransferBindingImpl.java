/*
 * Binds the transfer fragment layout with three id-mapped views and no layout variables. One dirty
 * flag under the instance lock records a pending rebind: invalidateAll sets it and calls
 * requestRebind, and executeBindings clears it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class FragmentTransferBindingImpl extends FragmentTransferBinding {

    // View ids of the layout mapped to their binding index
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Holds 0 or 1, and is changed only while this object's lock is held.
     */
    public long mDirtyFlags;

    static {
        // R.id.imageViewSecond takes index 1 and R.id.imageViewFirst takes index 2; the indexes
        // follow insertion order, not the names.
        sViewsWithIds.put(R.id.imageViewSecond, 1);
        sViewsWithIds.put(R.id.imageViewFirst, 2);
        sViewsWithIds.put(R.id.rl_ad, 3);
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
        // Reached only when the flag read under the lock was nonzero.
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Makes hasPendingBindings return true until the scheduled pass runs executeBindings.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        // Every id is accepted, and the object is ignored.
        return true;
    }

    /**
     * imageView01 becomes the base class's imageView, and imageView0 becomes its imageView2.
     */
    public FragmentTransferBindingImpl(DataBindingComponent component, View view, RelativeLayout relativeLayout, ImageView imageView01, ImageView imageView0) {
        super(component, view, relativeLayout, imageView01, imageView0);
    }
}
