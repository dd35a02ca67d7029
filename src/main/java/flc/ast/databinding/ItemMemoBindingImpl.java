package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

public class ItemMemoBindingImpl extends ItemMemoBinding {

    // View ids of the layout mapped to their binding index
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        // Indices 1 to 5 follow insertion order. This map is per class, so ids shared with other
        // bindings do not clash.
        sViewsWithIds.put(2131296443, 1);
        sViewsWithIds.put(2131297803, 2);
        sViewsWithIds.put(2131297809, 3);
        sViewsWithIds.put(2131297804, 4);
        sViewsWithIds.put(2131297808, 5);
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
            // Any nonzero value makes hasPendingBindings return true.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        // Accepts any variable id, including unknown ones, and keeps nothing.
        return true;
    }

    public ItemMemoBindingImpl(Object component, View view, int numBindings) {
        super(component, view, numBindings);
    }
}
