/*
 * Keeps the video list binding's rebind state in mDirtyFlags, which three methods share under the
 * instance lock. invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is non-zero.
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

/**
 * Same shape as the picture list binding: six views forwarded in order, no variables and one
 * dirty flag.
 */
public class FragmentVideoBindingImpl extends FragmentVideoBinding {

    // View ids of the layout mapped to their binding index
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        // Indices 1 to 5 cover the footer, total text, select-all image, list and empty image;
        // fl_content has no entry.
        sViewsWithIds.put(R.id.rl_video_footer, 1);
        sViewsWithIds.put(R.id.tv_video_total, 2);
        sViewsWithIds.put(R.id.iv_video_select_all, 3);
        sViewsWithIds.put(R.id.rv_video, 4);
        sViewsWithIds.put(R.id.iv_empty, 5);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // The flag is read under the same lock that invalidateAll and executeBindings hold when
        // they write it.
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
        // Returns true for any variable id without storing the value.
        return true;
    }

    public FragmentVideoBindingImpl(DataBindingComponent component, View view, ImageView emptyView, ImageView selectAllView,
                                    RelativeLayout footerView, RecyclerView recyclerView, TextView totalText, View contentView) {
        // Forwards the six views unchanged to FragmentVideoBinding, in its parameter order.
        super(component, view, emptyView, selectAllView, footerView, recyclerView, totalText, contentView);
    }
}
