/*
 * Bottom dialog that lets the user pick one label from six entries of a string-array resource and,
 * on confirm, shows the pick in the memo editor. initView must run before anything else, because
 * it creates the list, resets the selection and fills the adapter. Item clicks move a single
 * selected flag and store the chosen text in resultName. The confirm click dismisses the dialog;
 * then, if a listener is set and a label was picked, it writes the text into the editor's label
 * view and hides the add-label icon together with its parent.
 */
package flc.ast.dialog;

import listener.LabelSelectListener;
import common.ActivityListener;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import flc.ast.R;
import flc.ast.activity.MemoEditActivity;
import flc.ast.adapter.LabelAdapter;
import flc.ast.bean.LabelBean;
import flc.ast.databinding.DialogLabelBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseSmartDialog;

public class LabelDialog extends BaseSmartDialog<DialogLabelBinding> implements OnItemClickListener, View.OnClickListener {
    private LabelAdapter mLabelAdapter;
    private List<LabelBean> mLabelBeanList;
    /**
     * Index of the highlighted row; it starts at 0 so the first click has a row to clear.
     */
    private int tmpPos;
    /**
     * Chosen label text; it stays empty until a row is clicked, and while empty the confirm click
     * leaves the editor untouched.
     */
    private String resultName;
    private LabelSelectListener listener;

    public LabelDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * Reads indexes 0 to 5 directly, so the resource array needs at least six entries or this
     * throws ArrayIndexOutOfBoundsException.
     */
    private void getLabelData() {
        String[] stringArray = getContext().getResources().getStringArray(R.array.arr_label_select);
        mLabelBeanList.add(new LabelBean(stringArray[0]));
        mLabelBeanList.add(new LabelBean(stringArray[1]));
        mLabelBeanList.add(new LabelBean(stringArray[2]));
        mLabelBeanList.add(new LabelBean(stringArray[3]));
        mLabelBeanList.add(new LabelBean(stringArray[4]));
        mLabelBeanList.add(new LabelBean(stringArray[5]));
        mLabelAdapter.setList(mLabelBeanList);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_label;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public void initView(View dialogView) {
        mLabelBeanList = new ArrayList<>();
        tmpPos = 0;
        resultName = "";
        mDataBinding.imageView.setOnClickListener(this);
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mLabelAdapter = new LabelAdapter();
        mDataBinding.recyclerView.setAdapter(mLabelAdapter);
        mLabelAdapter.setOnItemClickListener(this);
        getLabelData();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_label_confirm) {
            dismiss();
            // The listener is cast to ActivityListener and its activity to MemoEditActivity, so a
            // listener of any other type throws ClassCastException.
            if (listener != null) {
                // The listener belongs to the memo editor; show the chosen label there.
                ActivityListener activityListener = (ActivityListener) listener;
                if (!TextUtils.isEmpty(resultName)) {
                    MemoEditActivity activity = (MemoEditActivity) activityListener.activity;
                    activity.mDataBinding.ivAddLabel.setVisibility(View.GONE);
                    ((View) activity.mDataBinding.ivAddLabel.getParent()).setVisibility(View.GONE);
                    activity.mDataBinding.tvLabel.setVisibility(View.VISIBLE);
                    activity.mDataBinding.tvLabel.setText(resultName);
                }
            }
        }
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Clears the previous row before marking the new one, so at most one row is selected;
        // clicking the same row twice, for example row 2 with tmpPos 2, clears it and then sets it
        // again, leaving it selected.
        mLabelAdapter.getItem(tmpPos).setSelected(false);
        mLabelAdapter.getItem(position).setSelected(true);
        // Redraws every row, because two rows may have changed.
        mLabelAdapter.notifyDataSetChanged();
        tmpPos = position;
        resultName = mLabelAdapter.getItem(position).getLabelString();
    }

    public void setListener(LabelSelectListener listener) {
        this.listener = listener;
    }
}
