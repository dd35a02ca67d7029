package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import flc.ast.R;

import stark.common.basic.view.StkTextView;

/**
 * Concrete binding for the file picker screen with no variables or expressions. It keeps a dirty
 * flag that invalidateAll sets before requesting a rebind, that hasPendingBindings reports, and
 * that executeBindings clears.
 */
public class ActivitySelectFileBindingImpl extends ActivitySelectFileBinding {

    /**
     * Maps the four view ids, back, tabs, pager and Next, to indexes 1 to 4; it is filled once
     * statically.
     */
    public static final SparseIntArray sViewIds;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.ivSelectFileBack, 1);
        sViewIds.put(R.id.tbSelectFileTab, 2);
        sViewIds.put(R.id.vpViewPager, 3);
        sViewIds.put(R.id.tvSelectFileNext, 4);
    }

    /**
     * Pending-rebind marker guarded by this object's lock: 1 when dirty, 0 when clean.
     */
    public long mDirtyFlags;

    public ActivitySelectFileBindingImpl(DataBindingComponent bindingComponent, View root, ImageView ivSelectFileBack, TabLayout tbSelectFileTab, StkTextView tvSelectFileNext, ViewPager vpViewPager) {
        super(bindingComponent, root, ivSelectFileBack, tbSelectFileTab, tvSelectFileNext, vpViewPager);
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
        // Reports every variable as set, storing nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so the result is always false.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The only step is resetting the flag, so hasPendingBindings reads false until the
            // next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
