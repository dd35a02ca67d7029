// Stand-in for the stark framework's StkProviderMultiAdapter: a BaseProviderMultiAdapter whose
// rows all take the item provider (view type 1); the int is the grid's span count.
package stark.common.basic.adaptermutil;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;

import java.util.List;

public class StkProviderMultiAdapter<T> extends BaseProviderMultiAdapter<T> {
    public final int spanCount;

    public StkProviderMultiAdapter() {
        this(1);
    }

    public StkProviderMultiAdapter(int spanCount) {
        this.spanCount = spanCount;
    }

    @Override
    protected int getItemType(@NonNull List<? extends T> data, int position) {
        return 1;
    }

    public List<T> getValidData() {
        return getData();
    }

    public int getRealDataCount() {
        return getData().size();
    }
}
