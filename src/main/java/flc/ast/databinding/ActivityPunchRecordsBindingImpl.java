/*
 * Concrete binding for the punch records screen, with no variables or expressions to evaluate.
 * State is a single dirty flag: invalidateAll raises it and requests a rebind, hasPendingBindings
 * checks it, and executeBindings lowers it.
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
import com.necer.view.WeekBar;

import flc.ast.R;

public class ActivityPunchRecordsBindingImpl extends ActivityPunchRecordsBinding {

    /**
     * Nine layout view ids mapped to indexes 1 to 9; it is filled once at class load.
     */
    public static final SparseIntArray sViewIds;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.rl_title, 1);
        sViewIds.put(R.id.tv_punch_records_add, 2);
        sViewIds.put(R.id.iv_empty, 3);
        sViewIds.put(R.id.week_bar, 4);
        sViewIds.put(R.id.calendar, 5);
        sViewIds.put(R.id.container, 6);
        sViewIds.put(R.id.tv_records_title, 7);
        sViewIds.put(R.id.rv_punch_records, 8);
        sViewIds.put(R.id.iv_punch_records_back, 9);
    }

    /**
     * 1 after invalidateAll and 0 after executeBindings, always under the lock on this object.
     */
    public long mDirtyFlags;

    /**
     * Passes the calendar, list, week bar and the other views straight through to
     * ActivityPunchRecordsBinding.
     */
    public ActivityPunchRecordsBindingImpl(DataBindingComponent bindingComponent, View root, RelativeLayout cl, ImageView ivPunchRecordsBack, ImageView ivPunchRecordsGo, ImageView ivPunchRecordsMore, Miui9Calendar calendarView, RecyclerView rvPunchRecords, TextView toolbar, WeekBar weekBar) {
        super(bindingComponent, root, cl, ivPunchRecordsBack, ivPunchRecordsGo, ivPunchRecordsMore, calendarView, rvPunchRecords, toolbar, weekBar);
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
        // Any id and value are accepted without being stored, and the result is always true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flag is the whole job; no view is updated.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
