/*
 * Queries the media store through MediaStoreQuery with type 1, removes entries whose path no
 * longer points to an existing regular file, and emits the remaining list. accept casts that list
 * back and either shows only the empty view or shows the content and footer. In the second case it
 * appends one bean per entry to the fragment's picture list, passes the list to the adapter and
 * displays the count.
 */
package app.media.load;

import android.view.View;

import com.blankj.utilcode.util.FileUtils;
import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.R;
import flc.ast.bean.SelectFileBean;
import flc.ast.fragment.PicFragment;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.RxUtil;

import media.MediaStoreQuery;

public final class PicListLoader implements RxUtil.Callback {
    public final PicFragment fragment;

    public PicListLoader(PicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doBackground(ObservableEmitter emitter) {
        ArrayList<SelectMediaEntity> query = MediaStoreQuery.query(fragment.mContext, 1);
        // keep only entries whose file still exists
        for (int i = 0; i < query.size(); i++) {
            File file = FileUtils.getFileByPath(query.get(i).getPath());
            // A path that yields no File, no longer exists or names a directory removes the entry.
            // Decrementing i re-checks the same index, because the following entries shift left
            // after the removal.
            if (file == null || !file.exists() || !file.isFile()) {
                query.remove(i--);
            }
        }
        emitter.onNext(query);
    }

    @Override
    public final void accept(Object o) {
        List<SelectMediaEntity> list = (List<SelectMediaEntity>)o;
        // A null or empty result hides the content and footer and adds nothing to the picture
        // list.
        if (list == null || list.size() == 0) {
            fragment.mDataBinding.contentView.setVisibility(View.GONE);
            fragment.mDataBinding.emptyView.setVisibility(View.VISIBLE);
            fragment.mDataBinding.footerView.setVisibility(View.GONE);
        } else {
            fragment.mDataBinding.contentView.setVisibility(View.VISIBLE);
            fragment.mDataBinding.emptyView.setVisibility(View.GONE);
            fragment.mDataBinding.footerView.setVisibility(View.VISIBLE);
            for (SelectMediaEntity selectMediaEntity : list) {
                // Each picture keeps its uri, display name and size. The third and fourth
                // arguments stay empty, and the type and last value are fixed.
                PicFragment.getPicList(fragment).add(new SelectFileBean(selectMediaEntity.getUri(), selectMediaEntity.getMediaName(), "", "", 1, selectMediaEntity.getSize(), 10L));
            }
            PicFragment.getPicAdapter(fragment).setList(PicFragment.getPicList(fragment));
            // The count reflects the whole picture list after appending, formatted into the
            // pic_total string.
            fragment.mDataBinding.totalText.setText(fragment.getString(R.string.pic_total, PicFragment.getPicList(fragment).size()));
        }
    }
}
