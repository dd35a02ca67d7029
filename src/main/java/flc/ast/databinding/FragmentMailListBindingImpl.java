/*
 * Binds a list fragment layout with five id-mapped views, among them R.id.rv_mail and
 * R.id.iv_empty, with no layout variables. Every instance shares the static id map. Each instance
 * keeps a dirty flag under its own lock: invalidateAll marks it and calls requestRebind,
 * executeBindings resets it, and hasPendingBindings reports whether it is nonzero.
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

public class FragmentMailListBindingImpl extends FragmentMailListBinding {

    // View ids of the layout mapped to their binding index
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * 0 means up to date; 1 means invalidated and waiting for executeBindings.
     */
    public long mDirtyFlags;

    static {
        // R.id.rl_mail_footer maps to 1, and the ids that follow map to 2 to 5; an unlisted id
        // maps to 0.
        sViewsWithIds.put(R.id.rl_mail_footer, 1);
        sViewsWithIds.put(R.id.tv_mail_total, 2);
        sViewsWithIds.put(R.id.iv_mail_select_all, 3);
        sViewsWithIds.put(R.id.rv_mail, 4);
        sViewsWithIds.put(R.id.iv_empty, 5);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Resetting the flag is the whole effect, since no expressions are evaluated here.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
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
            // Writes 1, not a bitwise OR, so calling this repeatedly leaves the same single
            // pending state.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so no observed change can request a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        // Reports success for every variable id and stores nothing.
        return true;
    }

    /**
     * Passes both the root view and a separate contentView to the superclass unchanged, in the
     * same order as received.
     */
    public FragmentMailListBindingImpl(DataBindingComponent component, View view,
                                       ImageView imageView, ImageView imageView2, RelativeLayout relativeLayout, RecyclerView recyclerView, TextView tv, View contentView) {
        super(component, view, imageView, imageView2, relativeLayout, recyclerView, tv, contentView);
    }
}
