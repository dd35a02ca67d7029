/*
 * Contact page of the file picker. MailContactLoader loads the contacts in the background, and the
 * static accessors give other classes access to the adapter and list. Each tap, or the select-all
 * view, adds entries to or removes them from the host SelectFileActivity's shared mResultList,
 * then asks the host to refresh. The host context must therefore be a SelectFileActivity. The
 * fragment tracks a count of selected rows and a select-all flag, and both must stay in step with
 * the beans' own selected flags.
 */
package flc.ast.fragment;

import app.media.load.MailContactLoader;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.R;
import flc.ast.activity.SelectFileActivity;
import flc.ast.adapter.MailListAdapter;
import flc.ast.bean.SelectFileBean;
import flc.ast.databinding.FragmentMailListBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.utils.RxUtil;

public class MailListFragment extends BaseNoModelFragment<FragmentMailListBinding> {
    private MailListAdapter mMailListAdapter;
    private List<SelectFileBean> mMailListList;
    /**
     * Whether every row is selected; mirrored on selectAllView.
     */
    private boolean hasSelectAll;
    /**
     * Number of selected rows; compared with the adapter's data size to decide the select-all
     * state.
     */
    private int count;

    public static MailListAdapter getMailListAdapter(MailListFragment fragment) {
        return fragment.mMailListAdapter;
    }

    public static List<SelectFileBean> getMailListList(MailListFragment fragment) {
        return fragment.mMailListList;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_mail_list;
    }

    @Override
    public void initView() {
        mMailListList = new ArrayList<>();
        hasSelectAll = false;
        count = 0;
        mDataBinding.selectAllView.setOnClickListener(this);
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mMailListAdapter = new MailListAdapter();
        mDataBinding.recyclerView.setAdapter(mMailListAdapter);

        mMailListAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // MailContactLoader is given this fragment and runs through RxUtil instead of on the
        // calling thread.
        RxUtil.create(new MailContactLoader(this));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_mail_select_all) {
            hasSelectAll = !hasSelectAll;
            // Select-all adds only beans that are not yet selected, so none is added to the result
            // list twice; deselect-all removes each bean.
            for (SelectFileBean fileBean : mMailListAdapter.getValidData()) {
                if (hasSelectAll) {
                    if (!fileBean.isSelected()) {
                        ((SelectFileActivity) mContext).mResultList.add(fileBean);
                    }
                } else {
                    ((SelectFileActivity) mContext).mResultList.remove(fileBean);
                }
                fileBean.setSelected(hasSelectAll);
            }
            mMailListAdapter.notifyDataSetChanged();
            mDataBinding.selectAllView.setSelected(hasSelectAll);
            // The count is set straight to the full data size or to zero rather than tallied row
            // by row.
            count = hasSelectAll ? mMailListAdapter.getData().size() : 0;
            ((SelectFileActivity) mContext).getResultList();
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        SelectFileBean fileBean = mMailListAdapter.getItem(position);
        // A tap flips the row's flag and moves both count and the host's result list by one in the
        // same direction.
        if (fileBean.isSelected()) {
            fileBean.setSelected(false);
            count--;
            ((SelectFileActivity) mContext).mResultList.remove(fileBean);
        } else {
            fileBean.setSelected(true);
            count++;
            ((SelectFileActivity) mContext).mResultList.add(fileBean);
        }
        // With 3 contacts and 2 selected, tapping the unselected one makes count 3, equal to the
        // size, so select-all lights up; tapping it again drops count to 2 and clears it.
        hasSelectAll = count == mMailListAdapter.getData().size();
        mDataBinding.selectAllView.setSelected(hasSelectAll);
        mMailListAdapter.notifyDataSetChanged();
        ((SelectFileActivity) mContext).getResultList();
    }
}
