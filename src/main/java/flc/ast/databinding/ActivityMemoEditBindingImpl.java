/*
 * Concrete binding for the memo edit screen, carrying no variables or expressions. Its work is
 * bookkeeping: invalidateAll sets the dirty flag and requests a rebind, hasPendingBindings reports
 * that flag under the same lock, and executeBindings clears it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.StkEditText;
import stark.common.basic.view.StkTextView;

import flc.ast.R;

public class ActivityMemoEditBindingImpl extends ActivityMemoEditBinding {

    /**
     * Twelve layout view ids mapped to indexes 1 to 12, filled when the class is first loaded.
     */
    public static final SparseIntArray sViewIds;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.iv_memo_edit_back, 1);
        sViewIds.put(R.id.et_memo_content, 2);
        sViewIds.put(R.id.tv_memo_time, 3);
        sViewIds.put(R.id.tv_memo_level, 4);
        sViewIds.put(R.id.et_memo_remark, 5);
        sViewIds.put(R.id.iv_memo_add_label, 6);
        sViewIds.put(R.id.tv_memo_label, 7);
        sViewIds.put(R.id.container, 8);
        sViewIds.put(R.id.ll_edit_mode, 9);
        sViewIds.put(R.id.iv_memo_delete, 10);
        sViewIds.put(R.id.iv_memo_save, 11);
        sViewIds.put(R.id.iv_memo_edit_add, 12);
    }

    /**
     * Dirty state: 1 once invalidated, 0 once bindings have run.
     */
    public long mDirtyFlags;

    /**
     * Hands all fourteen view references straight to ActivityMemoEditBinding and keeps none of
     * them itself.
     */
    public ActivityMemoEditBindingImpl(DataBindingComponent bindingComponent, View root, RelativeLayout layout, StkEditText etMemoContent, EditText etMemoFind, ImageView etMemoTitle, ImageView ivMemoIconKeyboard, ImageView ivMemoIconLock, ImageView ivMemoPic, ImageView ivMemoRemind, LinearLayout llMemoSetting, TextView toolbar, StkTextView tvMemoSave, TextView tvMemoSetting) {
        super(bindingComponent, root, layout, etMemoContent, etMemoFind, etMemoTitle, ivMemoIconKeyboard, ivMemoIconLock, ivMemoPic, ivMemoRemind, llMemoSetting, toolbar, tvMemoSave, tvMemoSetting);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // The rebind request comes after the flag is set, so a pass scheduled by it sees pending
        // work.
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
        // No variables exist here; every id is reported as set without anything being stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable fields are registered.
        return false;
    }

    @Override
    public final void executeBindings() {
        // With nothing to bind, this only clears the flag.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
