/*
 * Binds a picture-list fragment layout with five id-mapped views and no layout variables. The
 * pattern matches the other bindings in this package: a shared static id map, plus a per-instance
 * dirty flag guarded by the instance lock, which invalidateAll sets before requesting a rebind and
 * executeBindings clears.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.R;

public class FragmentPicBindingImpl extends FragmentPicBinding {

    // View ids of the layout mapped to their binding index
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Stays 0 from construction until the first invalidateAll sets it to 1.
     */
    public long mDirtyFlags;

    static {
        // R.id.rl_pic_footer maps to 1, and the ids that follow map to 2 to 5; R.id.iv_empty maps
        // to 5 here, the same index it has in the mail list binding.
        sViewsWithIds.put(R.id.rl_pic_footer, 1);
        sViewsWithIds.put(R.id.tv_pic_total, 2);
        sViewsWithIds.put(R.id.iv_pic_select_all, 3);
        sViewsWithIds.put(R.id.rv_pic, 4);
        sViewsWithIds.put(R.id.iv_empty, 5);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clears the flag only; no view property is set.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Returns false only when the flag is exactly 0.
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
        // requestRebind is called outside the lock, after the flag is already 1.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Observes no fields, which matches the absence of stored variables.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        // Returns true for every id, so callers cannot tell a known variable from an unknown one.
        return true;
    }

    /**
     * leftImg and titleImg are passed first, then the layout, the list, the text and the content
     * view.
     */
    public FragmentPicBindingImpl(DataBindingComponent component, View view, ImageView leftImg, ImageView titleImg,
                                  RelativeLayout relativeLayout, RecyclerView recyclerView, TextView tv, View contentView) {
        super(component, view, leftImg, titleImg, relativeLayout, recyclerView, tv, contentView);
    }
}
