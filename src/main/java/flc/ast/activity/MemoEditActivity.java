/*
 * Adds a new memo or edits and deletes an existing one, choosing the mode from the static
 * currentMemoBean: null means add, otherwise that bean is edited. Callers set currentMemoBean and
 * memoEditDate just before starting the activity. Each write runs through the memo DAO's Room
 * adapters inside a transaction. The activity then sets RESULT_OK, with a has_delete extra for
 * delete and save, and finishes. The time picker is built in initData, after initView has set up
 * the views.
 */
package flc.ast.activity;

import org.joda.time.LocalDate;

import database.MemoDao;
import database.RecordDao;
import database.RecordInserter;
import database.RecordModifier;

import common.ActivityListener;
import common.AppDatabaseHolder;

import listener.LevelPickerListener;

import picker.PickerSettings;

import widget.TimeWheelPicker;

import wheel.DividerStyle;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.room.RoomDatabase;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.bean.MemoBean;
import flc.ast.databinding.ActivityMemoEditBinding;
import flc.ast.db.TransferDatabase_Impl;
import flc.ast.dialog.LabelDialog;
import flc.ast.dialog.LevelDialog;

public class MemoEditActivity extends BaseAc<ActivityMemoEditBinding> {

    private MemoDao mMemoDao;
    /**
     * Static handoff from the launching activity; the values persist across launches, so each
     * caller sets both fields every time.
     */
    public static LocalDate memoEditDate;
    public static MemoBean currentMemoBean;
    private TimeWheelPicker pvTime;

    @Override
    public int onCreate() {
        return R.layout.activity_memo_edit;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.container);
        mMemoDao = AppDatabaseHolder.getInstance().database.getMemoDao();

        // Add mode needs memoEditDate to be non-null, since its date seeds the time text.
        if (currentMemoBean == null) {
            mDataBinding.llEditActions.setVisibility(View.GONE);
            mDataBinding.ivAdd.setVisibility(View.VISIBLE);
            // The space after dd日 separates the date from the HH:mm time, which is what split("
            // ")[0] relies on when saving.
            mDataBinding.tvTime.setText(memoEditDate.toString("MM月dd日 ") + TimeUtils.millis2String(System.currentTimeMillis(), "HH:mm"));
        } else {
            mDataBinding.llEditActions.setVisibility(View.VISIBLE);
            mDataBinding.ivAdd.setVisibility(View.GONE);
            ((View) mDataBinding.ivAdd.getParent()).setVisibility(View.GONE);

            mDataBinding.etContent.setText(currentMemoBean.getContent());
            mDataBinding.tvLevel.setText(currentMemoBean.getLevel());
            mDataBinding.etRemark.setText(currentMemoBean.getRemark());
            mDataBinding.tvLabel.setText(currentMemoBean.getLabel());

            // In edit mode the label is changed by tapping tvLabel, which opens the same
            // LabelDialog as the add-label button.
            mDataBinding.ivAddLabel.setVisibility(View.GONE);
            ((View) mDataBinding.ivAddLabel.getParent()).setVisibility(View.GONE);
            mDataBinding.tvLabel.setVisibility(View.VISIBLE);

            // The stored time already holds the full MM月dd日 HH:mm text written when the memo was
            // saved.
            mDataBinding.tvTime.setText(currentMemoBean.getTime());
        }

        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.tvTime.setOnClickListener(this);
        mDataBinding.tvLevel.setOnClickListener(this);
        mDataBinding.ivAddLabel.setOnClickListener(this);
        mDataBinding.tvLabel.setOnClickListener(this);
        // Add and save have no case in onClick and fall to the default branch; onClickCallback
        // tells them apart by id.
        mDataBinding.ivAdd.setOnClickListener(this);
        mDataBinding.ivDelete.setOnClickListener(this);
        mDataBinding.ivSave.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Because the picker is created here, the time click checks pvTime for null before showing
        // it.
        initTimePicker();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_memo_edit_back:
                finish();
                break;
            case R.id.tv_memo_level:
                LevelDialog levelDialog = new LevelDialog(mContext);
                levelDialog.setListener(new LevelPickerListener(this));
                levelDialog.show();
                break;
            case R.id.iv_memo_delete:
                RecordDao memoDao = (RecordDao) mMemoDao;
                // Delete uses the current bean inside a transaction; endTransaction commits only
                // when setTransactionSuccessful has run, so an exception in handle leaves the row
                // in place.
                RoomDatabase db = (TransferDatabase_Impl) memoDao.__db;
                db.assertNotSuspendingTransaction();
                db.beginTransaction();
                try {
                    ((RecordModifier) memoDao.__deletionAdapter).handle(currentMemoBean);
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }

                Intent intent1 = new Intent();
                // has_delete true lets MemoActivity show its delete message instead of the edit
                // one.
                intent1.putExtra("has_delete", true);
                setResult(RESULT_OK, intent1);
                finish();
                break;
            case R.id.iv_memo_add_label:
            case R.id.tv_memo_label:
                LabelDialog labelDialog = new LabelDialog(mContext);
                labelDialog.setListener(new ActivityListener(this, 3));
                labelDialog.show();
                break;
            case R.id.tv_memo_time:
                // The keyboard is hidden first so it does not cover the picker.
                if (KeyboardUtils.isSoftInputVisible(this)) {
                    KeyboardUtils.hideSoftInput(this);
                }
                if (pvTime != null) {
                    pvTime.show();
                }
                break;
            default:
                super.onClick(view);
                break;
        }
    }

    @Override
    public void onClickCallback(View view) {
        // Both add and save require non-empty content and then a non-empty label, checked in that
        // order; the first empty one shows a toast and stops.
        String content = mDataBinding.etContent.getText().toString();
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showShort("请输入提醒事项");
            return;
        }

        String label = mDataBinding.tvLabel.getText().toString();
        if (TextUtils.isEmpty(label)) {
            ToastUtils.showShort("请选择标签");
            return;
        }

        int id = view.getId();
        if (id == R.id.iv_memo_edit_add) {
            MemoBean memoBean = new MemoBean();
            // The date column gets the first space-separated token of the time text, so MM月dd日
            // HH:mm becomes MM月dd日, the form MemoActivity searches for.
            memoBean.setDate(mDataBinding.tvTime.getText().toString().split(" ")[0]);
            memoBean.setTime(mDataBinding.tvTime.getText().toString());
            memoBean.setContent(content);
            memoBean.setLevel(mDataBinding.tvLevel.getText().toString());
            memoBean.setLabel(label);
            memoBean.setRemark(mDataBinding.etRemark.getText().toString());
            RecordDao memoDao = (RecordDao) mMemoDao;
            RoomDatabase db = (TransferDatabase_Impl) memoDao.__db;
            db.assertNotSuspendingTransaction();
            db.beginTransaction();
            try {
                ((RecordInserter) memoDao.__insertionAdapter).insert(new MemoBean[]{memoBean});
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }

            // No extras are needed here; MemoActivity's add branch reads none.
            setResult(RESULT_OK, new Intent());
            finish();
        } else if (id == R.id.iv_memo_save) {
            // The shared bean is changed in place before the update, so the object held by the
            // calling list's adapter shows the new values too.
            currentMemoBean.setDate(mDataBinding.tvTime.getText().toString().split(" ")[0]);
            currentMemoBean.setTime(mDataBinding.tvTime.getText().toString());
            currentMemoBean.setContent(content);
            currentMemoBean.setLevel(mDataBinding.tvLevel.getText().toString());
            currentMemoBean.setLabel(label);
            currentMemoBean.setRemark(mDataBinding.etRemark.getText().toString());
            RecordDao memoDao = (RecordDao) mMemoDao;
            RoomDatabase db = (TransferDatabase_Impl) memoDao.__db;
            db.assertNotSuspendingTransaction();
            db.beginTransaction();
            try {
                ((RecordModifier) memoDao.__updateAdapter).handle(currentMemoBean);
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }

            Intent intent1 = new Intent();
            intent1.putExtra("has_delete", false);
            setResult(RESULT_OK, intent1);
            finish();
        }
    }

    private void initTimePicker() {
        // The time selection is sent to a LevelPickerListener built with this activity, the same
        // listener type the level dialog uses.
        LevelPickerListener listener = new LevelPickerListener(this);
        PickerSettings settings = new PickerSettings();
        // defaults first, then the memo's own picker setup
        settings.type = new boolean[]{true, true, true, false, false, false};
        settings.dividerColor = 0xFFD5D5D5;
        settings.dividerStyle = DividerStyle.FILL;
        settings.itemsVisibleCount = 9;
        settings.context = mContext;
        settings.timeSelectListener = listener;
        // This array replaces the one set above. The picker is built at the end from whatever
        // values are then in settings, so dividerColor ends as Color.DKGRAY.
        settings.type = new boolean[]{false, true, true, true, true, false};
        settings.labelYear = getString(R.string.year);
        settings.labelMonth = getString(R.string.month);
        settings.labelDay = getString(R.string.day);
        settings.labelHours = getString(R.string.hour);
        settings.labelMinutes = getString(R.string.minute);
        settings.labelSeconds = getString(R.string.second);
        settings.dividerColor = Color.DKGRAY;
        // Built once and reused by each tap on the time text.
        pvTime = new TimeWheelPicker(settings);
    }
}
