/*
 * Concrete binding for the punch screen with no bound variables. It keeps one dirty flag:
 * invalidateAll sets it and requests a rebind, hasPendingBindings reads it, and executeBindings
 * resets it. Every view reference is passed up to ActivityPunchBinding.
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

import flc.ast.R;

public class ActivityPunchBindingImpl extends ActivityPunchBinding {

    /**
     * Eleven layout view ids mapped to indexes 1 to 11, built once in a static block.
     */
    public static final SparseIntArray sViewIds;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.iv_punch_back, 1);
        sViewIds.put(R.id.tv_punch_title, 2);
        sViewIds.put(R.id.et_punch_content, 3);
        sViewIds.put(R.id.tv_punch_level, 4);
        sViewIds.put(R.id.tv_punch_create_end_time, 5);
        sViewIds.put(R.id.tv_punch_create_start_time, 6);
        sViewIds.put(R.id.container, 7);
        sViewIds.put(R.id.ll_edit_mode, 8);
        sViewIds.put(R.id.tv_punch_create, 9);
        sViewIds.put(R.id.tv_punch_level_delete, 10);
        sViewIds.put(R.id.tv_punch_create_true, 11);
    }

    /**
     * 1 when a rebind is pending, 0 otherwise; accessed only inside synchronized blocks on this.
     */
    public long mDirtyFlags;

    /**
     * Forwards the root and every view reference, unchanged and in order, to the superclass.
     */
    public ActivityPunchBindingImpl(DataBindingComponent bindingComponent, View root, RelativeLayout layout, EditText etPunchInput, ImageView etPunchTitle, ImageView ivPunchBack, ImageView ivPunchMonth, ImageView ivPunchMore, LinearLayout ivPunchStyle, TextView ivPunchWeek, TextView llPunchTeam, TextView tvPunchTeam, TextView tvPunchTeamNum) {
        super(bindingComponent, root, layout, etPunchInput, etPunchTitle, ivPunchBack, ivPunchMonth, ivPunchMore, ivPunchStyle, ivPunchWeek, llPunchTeam, tvPunchTeam, tvPunchTeamNum);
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
        // Returns true for any id without keeping the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are present, so nothing ever triggers a rebind from here.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Only resets the flag; there are no expressions to apply to views.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
