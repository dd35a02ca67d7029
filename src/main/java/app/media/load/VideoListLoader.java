/*
 * Queries the media store through MediaStoreQuery with type 2, removes entries whose path is no
 * longer an existing regular file, and emits the rest. accept casts that list back and either
 * shows only the empty view or shows the content and footer. In the second case it appends one
 * bean per video, including its duration, to the fragment's video list, passes the list to the
 * adapter and displays the total.
 */
package app.media.load;

import android.view.View;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.FileUtils;
import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.R;
import flc.ast.bean.SelectFileBean;
import flc.ast.fragment.VideoFragment;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.RxUtil;

import media.MediaStoreQuery;

public final class VideoListLoader implements RxUtil.Callback {
    public final VideoFragment fragment;

    public VideoListLoader(VideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doBackground(ObservableEmitter emitter) {
        ArrayList<SelectMediaEntity> query = MediaStoreQuery.query(fragment.mContext, 2);
        // keep only entries whose file still exists
        for (int i = 0; i < query.size(); i++) {
            File file = FileUtils.getFileByPath(query.get(i).getPath());
            // A path that yields no File, is missing or is a directory drops the entry.
            // Decrementing i re-reads the same index, because the later entries shift down after
            // the removal.
            if (file == null || !file.exists() || !file.isFile()) {
                query.remove(i--);
            }
        }
        emitter.onNext(query);
    }

    @Override
    public final void accept(Object o) {
        List<SelectMediaEntity> list = (List<SelectMediaEntity>)o;
        // A null or empty result leaves the video list and adapter untouched and shows only the
        // empty view.
        if (list == null || list.size() == 0) {
            fragment.mDataBinding.contentView.setVisibility(View.GONE);
            fragment.mDataBinding.emptyView.setVisibility(View.VISIBLE);
            fragment.mDataBinding.footerView.setVisibility(View.GONE);
        } else {
            fragment.mDataBinding.contentView.setVisibility(View.VISIBLE);
            fragment.mDataBinding.emptyView.setVisibility(View.GONE);
            fragment.mDataBinding.footerView.setVisibility(View.VISIBLE);
            for (SelectMediaEntity selectMediaEntity : list) {
                // The duration in milliseconds is formatted with the pattern mm:ss into the third
                // argument. The uri, name and size are copied across, the fourth argument is
                // empty, and the type and last value are fixed.
                VideoFragment.getVideoList(fragment).add(new SelectFileBean(selectMediaEntity.getUri(), selectMediaEntity.getMediaName(), TimeUtils.millis2String(selectMediaEntity.getDuration(), "mm:ss"), "", 2, selectMediaEntity.getSize(), 30L));
            }
            VideoFragment.getVideoAdapter(fragment).setList(VideoFragment.getVideoList(fragment));
            // The total counts the whole video list after appending, formatted into the
            // video_total string.
            fragment.mDataBinding.totalText.setText(fragment.getString(R.string.video_total, VideoFragment.getVideoList(fragment).size()));
        }
    }
}
