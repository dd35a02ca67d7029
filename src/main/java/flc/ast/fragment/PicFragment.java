/*
 * Picture page of the file picker, shown as a four-column grid. PicListLoader loads the pictures
 * in the background, and the static accessors give other classes access to the adapter and list.
 * Each tap, or the select-all view, adds beans to or removes them from the host
 * SelectFileActivity's shared mResultList, then asks the host to refresh. The host context must be
 * a SelectFileActivity. The count of selected rows and the select-all flag must match the beans'
 * selected flags.
 */
package flc.ast.fragment;

import app.media.load.PicListLoader;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.R;
import flc.ast.activity.SelectFileActivity;
import flc.ast.adapter.PicAdapter;
import flc.ast.bean.SelectFileBean;
import flc.ast.databinding.FragmentPicBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.utils.RxUtil;

public class PicFragment extends BaseNoModelFragment<FragmentPicBinding> {
    private PicAdapter mPicAdapter;
    private List<SelectFileBean> mPicList;
    /**
     * Whether every picture is selected; mirrored on selectAllView.
     */
    private boolean hasSelectAll;
    /**
     * Number of selected pictures; equal to the data size exactly when select-all should show as
     * on.
     */
    private int count;

    public static PicAdapter getPicAdapter(PicFragment fragment) {
        return fragment.mPicAdapter;
    }

    public static List<SelectFileBean> getPicList(PicFragment fragment) {
        return fragment.mPicList;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_pic;
    }

    @Override
    public void initView() {
        mPicList = new ArrayList<>();
        hasSelectAll = false;
        count = 0;
        mDataBinding.selectAllView.setOnClickListener(this);
        // Pictures are laid out four to a row.
        mDataBinding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
        mPicAdapter = new PicAdapter();
        mDataBinding.recyclerView.setAdapter(mPicAdapter);

        mPicAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        RxUtil.create(new PicListLoader(this));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_pic_select_all) {
            hasSelectAll = !hasSelectAll;
            // Select-all adds only beans that are not yet selected, so none is added to the result
            // list twice; deselect-all removes each bean.
            for (SelectFileBean fileBean : mPicAdapter.getValidData()) {
                if (hasSelectAll) {
                    if (!fileBean.isSelected()) {
                        ((SelectFileActivity) mContext).mResultList.add(fileBean);
                    }
                } else {
                    ((SelectFileActivity) mContext).mResultList.remove(fileBean);
                }
                fileBean.setSelected(hasSelectAll);
            }
            mPicAdapter.notifyDataSetChanged();
            mDataBinding.selectAllView.setSelected(hasSelectAll);
            // The count is set straight to the full data size or to zero rather than tallied.
            count = hasSelectAll ? mPicAdapter.getData().size() : 0;
            ((SelectFileActivity) mContext).getResultList();
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        SelectFileBean fileBean = mPicAdapter.getItem(position);
        // A tap flips the picture's flag and moves both count and the host's result list by one in
        // the same direction.
        if (fileBean.isSelected()) {
            fileBean.setSelected(false);
            count--;
            ((SelectFileActivity) mContext).mResultList.remove(fileBean);
        } else {
            fileBean.setSelected(true);
            count++;
            ((SelectFileActivity) mContext).mResultList.add(fileBean);
        }
        // With 8 pictures and 7 selected, selecting the last makes count 8, equal to the size, so
        // select-all turns on; deselecting any picture drops count to 7 and turns it off.
        hasSelectAll = count == mPicAdapter.getData().size();
        mDataBinding.selectAllView.setSelected(hasSelectAll);
        mPicAdapter.notifyDataSetChanged();
        ((SelectFileActivity) mContext).getResultList();
    }
}
