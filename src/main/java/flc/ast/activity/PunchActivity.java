/*
 * Creates or edits punch records stored through the punch DAO. The mode comes from the static
 * currentBean, which the launching screen sets together with punchEditDate before starting this
 * activity: null means create records starting on punchEditDate, and non-null means edit that
 * record. In create mode, initView computes a start instant for the chosen day, the wheel picker
 * lets the user change the start and end, and onClickCallback writes one record per day of the
 * range. In edit mode the times are locked; only content and level change, or the record is
 * deleted. Every path finishes with RESULT_OK, and edit mode adds a has_delete extra.
 */
package flc.ast.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.room.RoomDatabase;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.KeyboardUtils;

import common.ActivityListener;
import common.AppDatabaseHolder;

import database.PunchDao;
import database.RecordDao;
import database.RecordInserter;
import database.RecordModifier;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.bean.PunchBean;
import flc.ast.databinding.ActivityPunchBinding;
import flc.ast.db.TransferDatabase_Impl;
import flc.ast.dialog.LevelDialog;

import java.text.DateFormat;
import java.text.ParseException;
import java.util.Date;
import java.util.TimeZone;

import org.joda.time.LocalDate;

import picker.PickerSettings;

import wheel.DividerStyle;

import widget.TimeWheelPicker;

public class PunchActivity extends BaseAc<ActivityPunchBinding> {

    /**
     * Day to create records for. It is read only when currentBean is null and must then be
     * non-null.
     */
    public static LocalDate punchEditDate;
    //为null时创建，不为null时编辑
    public static PunchBean currentBean;


    /**
     * Built once in initData and shared by both time labels; its clickedView decides which label
     * and which of startDate or endDate a selection updates.
     */
    private TimeWheelPicker pvTime;
    /**
     * Start and end instants of the range. In create mode startDate comes from initView and the
     * picker can replace either one. In edit mode both are parsed from the record's stored strings
     * and stay null if parsing fails.
     */
    private Date startDate;
    private Date endDate;
    private PunchDao mPunchDao;
    /**
     * True only in create mode; when false, tapping either time label shows a toast instead of
     * opening the picker.
     */
    private boolean hasClick;

    @Override
    public int onCreate() {
        return R.layout.activity_punch;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.container);
        mPunchDao = AppDatabaseHolder.getInstance().database.getPunchDao();
        if (currentBean == null) {
            mDataBinding.tvPunchTitle.setText("创建打卡");
            mDataBinding.llPunchEditMode.setVisibility(View.GONE);
            mDataBinding.tvPunchCreate.setVisibility(View.VISIBLE);

            // Builds local midnight of punchEditDate with the deprecated Date fields constructor,
            // then checks whether the default time zone moved that instant onto another calendar
            // day.
            int day = punchEditDate.getDayOfMonth();
            Date startTime = new Date(
                    punchEditDate.getYear() - 1900,//从1900年开始算，所以要减去1900
                    punchEditDate.getMonthOfYear() - 1, //月份从0开始，所以减一
                    day//天
            );
            LocalDate calendarDate = LocalDate.fromDateFields(startTime);

            // Steps forward one hour at a time (60 * 1000 * 60 = 3,600,000 ms) until
            // LocalDate.fromDateFields(startTime) equals punchEditDate again.
            if (calendarDate.isBefore(punchEditDate)) {
                while (!calendarDate.equals(punchEditDate)) {
                    startTime.setTime(startTime.getTime() + 60 * 1000 * 60);
                    calendarDate = LocalDate.fromDateFields(startTime);
                }
                // After the hourly walk lands on the right day, steps back one second at a time to
                // the last second of the previous day. Adding 1000 below then gives the first
                // whole second whose day of month is day.
                while (startTime.getDate() == day) {//跨天了，就减回来
                    startTime.setTime(startTime.getTime() - 1000);
                }
                startTime.setTime(startTime.getTime() + 1000);
            } else if (calendarDate.equals(punchEditDate)) {
                // Tries moving back by the zone's DST savings and keeps the earlier instant only
                // if it is still on the same day. In a zone without DST, getDSTSavings() is 0, so
                // tempDate equals startTime. With a one-hour saving and startTime at midnight,
                // tempDate falls on the previous evening and is discarded.
                Date tempDate = new Date(startTime.getTime() - TimeZone.getDefault().getDSTSavings());
                if (tempDate.getDate() == day) {
                    startTime = tempDate;
                }
            }
            startDate = startTime;
            // The label shows startDate, the value computed above, which the records keep until
            // the picker replaces it.
            mDataBinding.tvPunchCreateStartTime.setText(TimeUtils.millis2String(startDate.getTime(), "MM月dd日 HH:mm E"));
            hasClick = true;
        } else {
            mDataBinding.tvPunchTitle.setText("编辑打卡");
            mDataBinding.llPunchEditMode.setVisibility(View.VISIBLE);
            mDataBinding.tvPunchCreate.setVisibility(View.GONE);
            ((View) mDataBinding.tvPunchCreate.getParent()).setVisibility(View.GONE);
            mDataBinding.etPunchContent.setText(currentBean.getContent());
            // Stored times look like yyyy年MM月dd日 HH:mm E. substring(5) drops the four-digit year
            // and 年, so the labels match the MM月dd日 HH:mm E text the picker writes.
            mDataBinding.tvPunchCreateStartTime.setText(currentBean.getStartTime().substring(5));
            mDataBinding.tvPunchCreateEndTime.setText(currentBean.getEndTime().substring(5));
            mDataBinding.tvPunchLevel.setText(currentBean.getLevel());
            hasClick = false;
            // Parses both stored strings back into startDate and endDate with the pattern used
            // when the records were written. A parse failure is only printed and leaves the field
            // null.
            String str = currentBean.getStartTime();
            DateFormat format = TimeUtils.getSafeDateFormat("yyyy年MM月dd日 HH:mm E");
            Date date = null;
            try {
                date = format.parse(str);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            startDate = date;
            date = null;
            str = currentBean.getEndTime();
            format = TimeUtils.getSafeDateFormat("yyyy年MM月dd日 HH:mm E");
            try {
                date = format.parse(str);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            endDate = date;
        }
        // tv_punch_create and tv_punch_create_true have no branch in onClick, so their clicks go
        // to super.onClick; onClickCallback handles those two ids.
        mDataBinding.ivPunchBack.setOnClickListener(this);
        mDataBinding.tvPunchCreateStartTime.setOnClickListener(this);
        mDataBinding.tvPunchCreateEndTime.setOnClickListener(this);
        mDataBinding.tvPunchLevel.setOnClickListener(this);
        mDataBinding.tvPunchCreate.setOnClickListener(this);
        mDataBinding.tvPunchLevelDelete.setOnClickListener(this);
        mDataBinding.tvPunchCreateTrue.setOnClickListener(this);
    }

    private void initTimePicker() {
        PickerSettings options = new PickerSettings();
        // type and dividerColor are assigned again further down before the TimeWheelPicker is
        // built, so only the later values take effect.
        options.type = new boolean[]{true, true, true, false, false, false};
        options.dividerColor = 0xFFD5D5D5;
        options.dividerStyle = DividerStyle.FILL;
        options.itemsVisibleCount = 9;
        options.context = mContext;
        // 选中时间后更新对应的开始或结束时间
        options.timeSelectListener = (date, view) -> {
            // Any view other than the start label updates endDate, so pvTime.clickedView must be one of the
            // two labels.
            if (view == mDataBinding.tvPunchCreateStartTime) {
                startDate = date;
            } else {
                endDate = date;
            }
            ((TextView) view).setText(TimeUtils.millis2String(date.getTime(), "MM月dd日 HH:mm E"));
        };

        //指定显示内容
        options.type = new boolean[]{false, true, true, true, true, false};
        options.labelYear = getString(R.string.year);
        options.labelMonth = getString(R.string.month);
        options.labelDay = getString(R.string.day);
        options.labelHours = getString(R.string.hour);
        options.labelMinutes = getString(R.string.minute);
        options.labelSeconds = getString(R.string.second);
        options.dividerColor = Color.DKGRAY;

        pvTime = new TimeWheelPicker(options);
    }

    @Override
    public void initData() {
        // Until this runs, pvTime is null, and the null checks in onClick skip show().
        initTimePicker();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_punch_back) {
            finish();
        } else if (id == R.id.tv_punch_create_end_time) {
            // Edit mode keeps the stored times; only content and level can change.
            if (!hasClick) {
                ToastUtils.showShort("编辑时无法更改时间");
                return;
            }
            if (KeyboardUtils.isSoftInputVisible(this)) {
                KeyboardUtils.hideSoftInput(this);
            }
            if (pvTime != null) {
                // The target label is set before pvTime.show() so the selection callback routes the
                // date to endDate.
                pvTime.clickedView = mDataBinding.tvPunchCreateEndTime;
                pvTime.show();
            }
        } else if (id == R.id.tv_punch_create_start_time) {
            if (!hasClick) {
                ToastUtils.showShort("编辑时无法更改时间");
                return;
            }
            if (KeyboardUtils.isSoftInputVisible(this)) {
                KeyboardUtils.hideSoftInput(this);
            }
            if (pvTime != null) {
                pvTime.clickedView = mDataBinding.tvPunchCreateStartTime;
                pvTime.show();
            }
        } else if (id == R.id.tv_punch_level) {
            // Opens the level picker; its result is delivered to the ActivityListener built around
            // this activity.
            LevelDialog levelDialog = new LevelDialog(mContext);
            levelDialog.setListener(new ActivityListener(this, 4));
            levelDialog.show();
        } else if (id == R.id.tv_punch_level_delete) {
            // Deletes currentBean through the DAO's deletion adapter inside one Room transaction.
            // If handle throws, setTransactionSuccessful is skipped and endTransaction in finally
            // rolls the change back.
            RecordDao punchDao = (RecordDao) mPunchDao;
            RoomDatabase db = (TransferDatabase_Impl) punchDao.__db;
            db.assertNotSuspendingTransaction();
            db.beginTransaction();
            try {
                ((RecordModifier) punchDao.__deletionAdapter).handle(currentBean);
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
            // has_delete=true tells the caller to report a deletion rather than an edit.
            Intent intent = new Intent();
            intent.putExtra("has_delete", true);
            setResult(RESULT_OK, intent);
            finish();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View v) {
        // Empty content blocks both creating and saving, and this check runs before the clicked id
        // is looked at.
        String content = mDataBinding.etPunchContent.getText().toString();
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showShort("请输入要坚持的习惯");
            return;
        }
        int id = v.getId();
        if (id == R.id.tv_punch_create) {
            long dist;
            // While the end label still reads 无限制, the range is fixed at 200 days after startDate,
            // so 201 daily records are written.
            if (mDataBinding.tvPunchCreateEndTime.getText().toString().equals("无限制")) {
                endDate = new Date(startDate.getTime() + 200L * 86400000L);//200天

                dist = 200L;
            } else {
                // Otherwise dist is the whole number of days between the two instants, truncated.
                // Example: start on day 1 at 08:00 and end on day 4 at 07:00 differ by 2 days 23
                // hours, so dist is 2 and three records are written, for days 1 to 3.
                dist = Math.abs((startDate.getTime() - endDate.getTime()) / 86400000);
            }

            // tempMills starts one day early so that the first increment in the loop lands on
            // startDate's day; each pass then advances exactly 86,400,000 ms.
            long tempMills = startDate.getTime();
            tempMills -= 86400000;

            for (long i = 0; i < dist + 1; i++) {
                tempMills += 86400000;
                PunchBean punchBean = new PunchBean();
                punchBean.setDate(TimeUtils.millis2String(tempMills, "MM月dd日"));
                // Each record's start and end share tempMills' calendar day but take their hour
                // and minute from startDate and endDate, so every day gets the same time window.
                punchBean.setStartTime(TimeUtils.millis2String(tempMills, "yyyy年MM月dd日") + TimeUtils.getSafeDateFormat(" HH:mm").format(startDate) + TimeUtils.millis2String(tempMills, " E"));
                punchBean.setEndTime(TimeUtils.millis2String(tempMills, "yyyy年MM月dd日") + TimeUtils.getSafeDateFormat(" HH:mm").format(endDate) + TimeUtils.millis2String(tempMills, " E"));
                punchBean.setContent(content);
                punchBean.setLevel(mDataBinding.tvPunchLevel.getText().toString());
                // Status 1 marks a record that has not been punched yet; PunchRecordsActivity
                // changes it to 3 once its end time has passed.
                punchBean.setPunchStatus(1);
                // Each day's record is inserted in its own transaction, so an exception partway
                // through leaves the earlier days saved.
                RecordDao punchDao = (RecordDao) mPunchDao;
                RoomDatabase db = (TransferDatabase_Impl) punchDao.__db;
                db.assertNotSuspendingTransaction();
                db.beginTransaction();
                try {
                    ((RecordInserter) punchDao.__insertionAdapter).insert(new PunchBean[]{punchBean});
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }
            }
            setResult(RESULT_OK, new Intent());
            finish();
        } else if (id == R.id.tv_punch_create_true) {
            // Edit mode updates only content and level on currentBean. The times were locked, so
            // its stored start and end strings are saved unchanged.
            currentBean.setContent(content);
            currentBean.setLevel(mDataBinding.tvPunchLevel.getText().toString());
            ((RecordDao) mPunchDao).savePunch(currentBean);
            Intent intent = new Intent();
            intent.putExtra("has_delete", false);
            setResult(RESULT_OK, intent);
            finish();
        }
    }
}
