package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.necer.calendar.Miui9Calendar;

public class ActivityMemoBindingImpl extends ActivityMemoBinding {

    /**
     * Keys are view ids from the layout. Values are the positions the binding gives those views.
     */
    public static final SparseIntArray sViewIds;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(2131297591, 1);
        sViewIds.put(2131296694, 2);
        sViewIds.put(2131297811, 3);
        sViewIds.put(2131296695, 4);
        sViewIds.put(2131297997, 5);
        sViewIds.put(2131297477, 6);
        sViewIds.put(2131296431, 7);
        sViewIds.put(2131297810, 8);
        sViewIds.put(2131297605, 9);
        sViewIds.put(2131296693, 10);
    }

    /**
     * Zero means nothing is waiting. 1 means a full rebind was requested.
     */
    public long mDirtyFlags;

    public ActivityMemoBindingImpl(DataBindingComponent bindingComponent, View root, RelativeLayout cl, ImageView ivMemoAdd, ImageView ivMemoCalendar, ImageView ivMemoMore, Miui9Calendar calendarView, RecyclerView rvMemo, TextView toolbar, TextView tvAll) {
        super(bindingComponent, root, cl, ivMemoAdd, ivMemoCalendar, ivMemoMore, calendarView, rvMemo, toolbar, tvAll);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The flag is set before requesting the rebind, so hasPendingBindings already reports
            // true when the rebind runs.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Read under the same lock as the writes, so a request from another thread is seen.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // There is no variable to store, so every id is accepted.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so a change never triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Nothing is bound to the views. Running only clears the pending flag.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
