package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.R;

/**
 * Concrete label dialog binding that binds nothing and only tracks a dirty flag. invalidateAll
 * sets the flag and requests a rebind, and executeBindings clears it.
 */
public class DialogLabelBindingImpl extends DialogLabelBinding {

    public static final SparseIntArray sViewIds;

    static {
        // Maps the label list id to 1 and the confirm button id to 2; it is built once statically.
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.rv_label, 1);
        sViewIds.put(R.id.iv_label_confirm, 2);
    }

    public long mDirtyFlags;

    /**
     * ivAdd and rvLabel become the superclass's imageView and recyclerView fields.
     */
    public DialogLabelBindingImpl(DataBindingComponent bindingComponent, View root, ImageView ivAdd, RecyclerView rvLabel) {
        super(bindingComponent, root, ivAdd, rvLabel);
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
        // Returns true for any id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only clears the flag; there is nothing to evaluate.
            mDirtyFlags = 0;
        }
    }
}
