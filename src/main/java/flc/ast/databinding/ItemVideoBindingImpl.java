/*
 * Binds a video list item layout with four id-mapped views and no layout variables. A dirty flag
 * guarded by the instance lock tracks pending rebinds: invalidateAll sets it to 1 and requests a
 * rebind, and executeBindings puts it back to 0.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import flc.ast.R;

public class ItemVideoBindingImpl extends ItemVideoBinding {

    // View ids of the layout mapped to their binding index
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * 0 means nothing is pending; invalidateAll sets it to 1.
     */
    public long mDirtyFlags;

    static {
        // R.id.iv_video_thumb, R.id.tv_video_name, R.id.tv_size and R.id.iv_video_select take
        // indexes 1 to 4, and an unlisted id gives 0.
        sViewsWithIds.put(R.id.iv_video_thumb, 1);
        sViewsWithIds.put(R.id.tv_video_name, 2);
        sViewsWithIds.put(R.id.tv_size, 3);
        sViewsWithIds.put(R.id.iv_video_select, 4);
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
            // Reads the flag under the same lock that writes it, so the check sees the latest
            // value.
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
        // Never reports a change, so observed objects cannot trigger a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        // Every variable id is accepted, and the object is dropped.
        return true;
    }

    public ItemVideoBindingImpl(Object component, View view, int numBindings) {
        // The caller supplies numBindings, which becomes the local field count.
        super(component, view, numBindings);
    }
}
