/*
 * Lists videos as selectable rows for the file picker; the list is filled by a VideoListLoader
 * that is given this fragment. A tap on a row or on the select-all control flips each affected
 * bean's selected flag and adds or removes that bean in the host SelectFileActivity's mResultList.
 * It then calls getResultList() on that activity. The count and hasSelectAll fields are shared by
 * both handlers: a row tap works out select-all from count, and select-all resets count. The host
 * must be a SelectFileActivity, because every handler casts mContext to it.
 */
package flc.ast.fragment;

import app.media.load.VideoListLoader;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.R;
import flc.ast.activity.SelectFileActivity;
import flc.ast.adapter.VideoAdapter;
import flc.ast.bean.SelectFileBean;
import flc.ast.databinding.FragmentVideoBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.utils.RxUtil;

/**
 * Videos page of the file picker. The selection here is kept in step with
 * SelectFileActivity.mResultList.
 */
public class VideoFragment extends BaseNoModelFragment<FragmentVideoBinding> {
    private VideoAdapter mVideoAdapter;
    private List<SelectFileBean> mVideoList;
    private boolean hasSelectAll;
    /**
     * Number of selected videos. The select-all state is found by comparing it with the list
     * size.
     */
    private int count;

    /**
     * Static accessors for the fragment's adapter and list; both give null until initView() has
     * run.
     */
    public static VideoAdapter getVideoAdapter(VideoFragment fragment) {
        return fragment.mVideoAdapter;
    }

    public static List<SelectFileBean> getVideoList(VideoFragment fragment) {
        return fragment.mVideoList;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_video;
    }

    @Override
    public void initView() {
        // Resetting the list, flag and counter here means a re-created view starts with nothing
        // selected and count at 0.
        mVideoList = new ArrayList<>();
        hasSelectAll = false;
        count = 0;
        mDataBinding.selectAllView.setOnClickListener(this);
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mVideoAdapter = new VideoAdapter();
        mDataBinding.recyclerView.setAdapter(mVideoAdapter);

        mVideoAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        RxUtil.create(new VideoListLoader(this));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_video_select_all) {
            // The state is flipped rather than set, so a second tap on the control clears every
            // selection.
            hasSelectAll = !hasSelectAll;
            for (SelectFileBean fileBean : mVideoAdapter.getValidData()) {
                if (hasSelectAll) {
                    // Only beans not yet selected are added, so a video already picked by hand is
                    // not added to mResultList a second time; on clearing, every bean is removed.
                    if (!fileBean.isSelected()) {
                        ((SelectFileActivity) mContext).mResultList.add(fileBean);
                    }
                } else {
                    ((SelectFileActivity) mContext).mResultList.remove(fileBean);
                }
                fileBean.setSelected(hasSelectAll);
            }
            mVideoAdapter.notifyDataSetChanged();
            mDataBinding.selectAllView.setSelected(hasSelectAll);
            // After select-all, count is either every video or none.
            count = hasSelectAll ? mVideoAdapter.getData().size() : 0;
            ((SelectFileActivity) mContext).getResultList();
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The bean itself is toggled and added or removed, so mResultList holds the adapter's own
        // objects.
        SelectFileBean fileBean = mVideoAdapter.getItem(position);
        // Toggles one video and changes count by exactly one in the same direction.
        if (fileBean.isSelected()) {
            fileBean.setSelected(false);
            count--;
            ((SelectFileActivity) mContext).mResultList.remove(fileBean);
        } else {
            fileBean.setSelected(true);
            count++;
            ((SelectFileActivity) mContext).mResultList.add(fileBean);
        }
        // Select-all turns on again once every video has been picked one by one.
        hasSelectAll = count == mVideoAdapter.getData().size();
        // Example: with 3 videos, picking all three one by one brings count to 3, which equals the
        // list size, so select-all turns on; unpicking one drops count to 2 and turns it off
        // again.
        mDataBinding.selectAllView.setSelected(hasSelectAll);
        mVideoAdapter.notifyDataSetChanged();
        ((SelectFileActivity) mContext).getResultList();
    }
}
