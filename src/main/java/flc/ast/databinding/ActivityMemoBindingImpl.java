/*
 * Concrete binding for the memo screen with no bound variables or expressions, so its only state
 * is a dirty flag. The constructor passes the view references to ActivityMemoBinding.
 * invalidateAll marks the binding dirty and asks for a rebind, and executeBindings clears the flag
 * again.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.necer.calendar.Miui9Calendar;

import flc.ast.R;

public class ActivityMemoBindingImpl extends ActivityMemoBinding {

    /**
     * Static table mapping layout view ids to indexes 1 to 10, filled once when the class loads.
     */
    public static final SparseIntArray sViewIds;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.rl_title, 1);
        sViewIds.put(R.id.iv_memo_back, 2);
        sViewIds.put(R.id.tv_memo_title, 3);
        sViewIds.put(R.id.iv_memo_details, 4);
        sViewIds.put(R.id.week_bar, 5);
        sViewIds.put(R.id.calendar, 6);
        sViewIds.put(R.id.container, 7);
        sViewIds.put(R.id.tv_memo_list_header, 8);
        sViewIds.put(R.id.rv_memo, 9);
        sViewIds.put(R.id.iv_memo_add, 10);
    }

    /**
     * 1 after invalidateAll and 0 after executeBindings; it is always read and written under this
     * object's lock.
     */
    public long mDirtyFlags;

    public ActivityMemoBindingImpl(DataBindingComponent bindingComponent, View root, RelativeLayout cl, ImageView ivMemoAdd, ImageView ivMemoCalendar, ImageView ivMemoMore, Miui9Calendar calendarView, RecyclerView rvMemo, TextView toolbar, TextView tvAll) {
        super(bindingComponent, root, cl, ivMemoAdd, ivMemoCalendar, ivMemoMore, calendarView, rvMemo, toolbar, tvAll);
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
        // Accepts any variable id and value, stores neither, and reports the variable as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never asks for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
