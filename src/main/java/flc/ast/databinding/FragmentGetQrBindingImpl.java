/*
 * Binds the fragment layout declared by FragmentGetQrBinding, mapping four view ids and holding no
 * layout variables. Rebind state is one long flag under the instance lock; invalidateAll sets it
 * and requests a rebind, and executeBindings clears it without writing to any view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class FragmentGetQrBindingImpl extends FragmentGetQrBinding {

    // View ids of the layout mapped to their binding index
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Only the values 0 and 1 are ever stored, always while holding this object's lock.
     */
    public long mDirtyFlags;

    static {
        // Indexes run from 1 to 4 in insertion order; since the map is keyed by id, insertion
        // order does not change lookups.
        sViewsWithIds.put(R.id.iv_qr_back, 1);
        sViewsWithIds.put(R.id.iv_qr_code, 2);
        sViewsWithIds.put(R.id.textViewSave, 3);
        sViewsWithIds.put(R.id.rl_ad, 4);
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
            // Any nonzero flag counts as pending, and only 1 is ever set.
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // After this call, hasPendingBindings returns true until executeBindings runs.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        // No variable is stored, so a later executeBindings has nothing to apply.
        return true;
    }

    /**
     * The TextView named iv01 ends up in the base class's textView field.
     */
    public FragmentGetQrBindingImpl(DataBindingComponent component, View view,
                                    RelativeLayout relativeLayout, ImageView imageView, ImageView imageView2, TextView iv01) {
        super(component, view, relativeLayout, imageView, imageView2, iv01);
    }
}
