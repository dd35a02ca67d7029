/*
 * Concrete memo-details binding with nothing to bind, so only a dirty flag is kept. invalidateAll
 * raises the flag and requests a rebind, and executeBindings lowers it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.R;

public class ActivityMemoDetailsBindingImpl extends ActivityMemoDetailsBinding {

    /**
     * Maps three layout view ids to indexes 1 to 3; built once in the static initializer.
     */
    public static final SparseIntArray sViewIds;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.iv_memo_details_back, 1);
        sViewIds.put(R.id.container, 2);
        sViewIds.put(R.id.rv_memo_details, 3);
    }

    /**
     * Nonzero means a rebind is pending; guarded by synchronizing on this object.
     */
    public long mDirtyFlags;

    public ActivityMemoDetailsBindingImpl(DataBindingComponent bindingComponent, View root, RelativeLayout layout, ImageView imageView, RecyclerView recyclerView) {
        super(bindingComponent, root, layout, imageView, recyclerView);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Ignores the id and value and returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // No expressions to evaluate; it only resets the flag, so hasPendingBindings returns false
        // until the next invalidateAll.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
