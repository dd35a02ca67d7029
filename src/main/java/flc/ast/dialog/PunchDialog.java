/*
 * Confirmation dialog for completing a punch record. On confirm it dismisses itself and sets the
 * record's status to 2. It then saves the record through the records screen's DAO, shows a short
 * toast and redraws that record's row in the list.
 */
package flc.ast.dialog;

import listener.PunchRecordHolder;

import database.RecordDao;

import listener.PunchCompleteListener;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;
import flc.ast.activity.PunchRecordsActivity;
import flc.ast.bean.PunchBean;
import flc.ast.databinding.DialogPunchBinding;

import stark.common.basic.base.BaseSmartDialog;

public class PunchDialog extends BaseSmartDialog<DialogPunchBinding> implements View.OnClickListener {
    private PunchCompleteListener listener;

    public PunchDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_punch;
    }

    @Override
    public void initView(View dialogView) {
        mDataBinding.imageView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_punch_create_true) {
            dismiss();
            // The listener is cast to PunchRecordHolder, and its bean and activity to PunchBean
            // and PunchRecordsActivity, so any other type throws ClassCastException.
            if (listener != null) {
                // Mark the record as punched, save it and refresh its row.
                PunchRecordHolder holder = (PunchRecordHolder) listener;
                PunchBean punchBean = (PunchBean) holder.bean;
                punchBean.setPunchStatus(2);
                PunchRecordsActivity activity = (PunchRecordsActivity) holder.activity;
                ((RecordDao) PunchRecordsActivity.getPunchDao(activity)).savePunch(punchBean);
                ToastUtils.showShort("打卡成功");
                // Only the holder's row is redrawn, so its stored position must still match the
                // adapter's data.
                PunchRecordsActivity.getPunchAdapter(activity).notifyItemChanged(holder.position);
            }
        }
    }

    public void setListener(PunchCompleteListener listener) {
        this.listener = listener;
    }
}
