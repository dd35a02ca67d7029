/*
 * Shows the punch records for the day selected on a calendar and launches PunchActivity to add or
 * edit them. getCurrentListData reads the punch table directly through Room's cursor API. It first
 * loads every row to choose between the empty layout and the calendar, then loads rows whose date
 * matches the query, marks overdue pending ones as timed out and hands them to PunchAdapter.
 * currentLocalDate, set through the static setCurrentLocalDate, supplies the MM月dd日 key used to
 * reload after PunchActivity returns. Static accessors let other classes reach the private DAO and
 * adapter and trigger a reload.
 */
package flc.ast.activity;

import android.content.Intent;
import android.database.Cursor;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import common.ActivityListener;
import common.AppDatabaseHolder;

import database.PunchDao;
import database.RecordDao;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.PunchAdapter;
import flc.ast.bean.PunchBean;
import flc.ast.databinding.ActivityPunchRecordsBinding;
import flc.ast.db.TransferDatabase_Impl;
import flc.ast.dialog.PunchDialog;

import listener.PunchRecordHolder;

import java.text.DateFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;

import org.joda.time.LocalDate;

public class PunchRecordsActivity extends BaseAc<ActivityPunchRecordsBinding> {
    private PunchAdapter mPunchAdapter;
    private PunchDao mPunchDao;
    /**
     * 获取当前页面的打卡记录
     */
    private void getCurrentListData(String query) {
        // This first query only checks whether the table has any rows at all; its beans are never
        // shown.
        RecordDao punchDao = (RecordDao) mPunchDao;
        RoomSQLiteQuery allQuery = RoomSQLiteQuery.acquire("select * from punch", 0);
        RoomDatabase db = (TransferDatabase_Impl) punchDao.__db;
        db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(db, allQuery, false, null);
        ArrayList<PunchBean> all;
        try {
            // Column indexes are resolved once by name and throw if a column is missing, so the
            // bean mapping below depends on all seven of these columns.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date");
            int startTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "startTime");
            int endTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "endTime");
            int contentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "content");
            int levelIndex = CursorUtil.getColumnIndexOrThrow(cursor, "level");
            int punchStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "punchStatus");
            all = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                PunchBean bean = new PunchBean();
                bean.setId(cursor.getInt(idIndex));
                bean.setDate(cursor.isNull(dateIndex) ? null : cursor.getString(dateIndex));
                bean.setStartTime(cursor.isNull(startTimeIndex) ? null : cursor.getString(startTimeIndex));
                bean.setEndTime(cursor.isNull(endTimeIndex) ? null : cursor.getString(endTimeIndex));
                bean.setContent(cursor.isNull(contentIndex) ? null : cursor.getString(contentIndex));
                bean.setLevel(cursor.isNull(levelIndex) ? null : cursor.getString(levelIndex));
                bean.setPunchStatus(cursor.getInt(punchStatusIndex));
                all.add(bean);
            }
        } finally {
            cursor.close();
            allQuery.release();
        }
        // With no records at all, the calendar and list are hidden, only the empty layout shows,
        // and the date query is skipped.
        if (all.size() == 0) {
            mDataBinding.llCalendarTitle.setVisibility(View.GONE);
            mDataBinding.calendarView.setVisibility(View.GONE);
            mDataBinding.llEmpty.setVisibility(View.VISIBLE);
            mDataBinding.tvRecordsTitle.setVisibility(View.GONE);
            mDataBinding.rvPunchRecords.setVisibility(View.GONE);
            return;
        }
        mDataBinding.llCalendarTitle.setVisibility(View.VISIBLE);
        mDataBinding.calendarView.setVisibility(View.VISIBLE);
        mDataBinding.llEmpty.setVisibility(View.GONE);

        // Matches rows whose date contains the query. A null query is bound as NULL, which makes
        // the LIKE pattern NULL in SQLite, so no rows match and the list is hidden.
        RoomSQLiteQuery dateQuery = RoomSQLiteQuery.acquire("select * from punch where date like '%' || ? || '%'", 1);
        if (query == null) {
            dateQuery.bindNull(1);
        } else {
            dateQuery.bindString(1, query);
        }
        RoomDatabase dateDb = (TransferDatabase_Impl) punchDao.__db;
        dateDb.assertNotSuspendingTransaction();
        Cursor dateCursor = DBUtil.query(dateDb, dateQuery, false, null);
        ArrayList<PunchBean> punchBeans;
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(dateCursor, "id");
            int dateIndex = CursorUtil.getColumnIndexOrThrow(dateCursor, "date");
            int startTimeIndex = CursorUtil.getColumnIndexOrThrow(dateCursor, "startTime");
            int endTimeIndex = CursorUtil.getColumnIndexOrThrow(dateCursor, "endTime");
            int contentIndex = CursorUtil.getColumnIndexOrThrow(dateCursor, "content");
            int levelIndex = CursorUtil.getColumnIndexOrThrow(dateCursor, "level");
            int punchStatusIndex = CursorUtil.getColumnIndexOrThrow(dateCursor, "punchStatus");
            punchBeans = new ArrayList<>(dateCursor.getCount());
            while (dateCursor.moveToNext()) {
                PunchBean bean = new PunchBean();
                bean.setId(dateCursor.getInt(idIndex));
                bean.setDate(dateCursor.isNull(dateIndex) ? null : dateCursor.getString(dateIndex));
                bean.setStartTime(dateCursor.isNull(startTimeIndex) ? null : dateCursor.getString(startTimeIndex));
                bean.setEndTime(dateCursor.isNull(endTimeIndex) ? null : dateCursor.getString(endTimeIndex));
                bean.setContent(dateCursor.isNull(contentIndex) ? null : dateCursor.getString(contentIndex));
                bean.setLevel(dateCursor.isNull(levelIndex) ? null : dateCursor.getString(levelIndex));
                bean.setPunchStatus(dateCursor.getInt(punchStatusIndex));
                punchBeans.add(bean);
            }
        } finally {
            dateCursor.close();
            dateQuery.release();
        }
        // When the day has no records, the adapter's current items are left in place and only
        // hidden.
        if (punchBeans.size() == 0) {
            mDataBinding.tvRecordsTitle.setVisibility(View.GONE);
            mDataBinding.rvPunchRecords.setVisibility(View.GONE);
            return;
        } else {
            mDataBinding.rvPunchRecords.setVisibility(View.VISIBLE);
            mDataBinding.tvRecordsTitle.setVisibility(View.VISIBLE);
        }
        for (PunchBean punchBean : punchBeans) {
            // Only rows whose date equals the query are checked for timeout; any other row the
            // LIKE matched still goes to the adapter unchanged.
            if (!punchBean.getDate().equals(query)) continue;

            String str = punchBean.getEndTime();
            DateFormat format = TimeUtils.getSafeDateFormat("yyyy年MM月dd日 HH:mm E");
            Date date = null;
            try {
                date = format.parse(str);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            Date nowDate = new Date();
            // Minutes from now until the record's end, with integer division truncating toward
            // zero. Example: 30 seconds past the end gives 0 and the record stays pending; 90
            // seconds past gives -1 and it times out.
            long mills = ((date.getTime() - nowDate.getTime()) / 1000 / 60);
            //已过结束时间仍未打卡的记录标记为超时
            if (punchBean.getPunchStatus() == 1) {
                if (mills < 0) {
                    // The bean in punchBeans is changed as well, so the adapter shows status 3
                    // without another query.
                    punchBean.setPunchStatus(3);
                    ((RecordDao) mPunchDao).savePunch(punchBean);
                }
            }
        }

        mPunchAdapter.setNewInstance(punchBeans);
    }

    /**
     * Selected calendar day. It is set only through setCurrentLocalDate and read when a
     * PunchActivity result arrives, so it must be set before either request returns.
     */
    private LocalDate currentLocalDate;

    @Override
    public int onCreate() {
        return R.layout.activity_punch_records;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.container);
        mPunchDao = AppDatabaseHolder.getInstance().database.getPunchDao();
        mDataBinding.ivPunchRecordsBack.setOnClickListener(this);
        mDataBinding.ivPunchRecordsAdd.setOnClickListener(this);

        mDataBinding.rvPunchRecords.setLayoutManager(new LinearLayoutManager(mContext));
        mPunchAdapter = new PunchAdapter();
        mDataBinding.rvPunchRecords.setAdapter(mPunchAdapter);
        // Only these two child views fire item child clicks; their ids choose between edit and
        // punch in onItemClickCallback.
        mPunchAdapter.addChildClickViewIds(R.id.ll_punch_edit, R.id.tv_punch_click);
        mPunchAdapter.setOnItemClickListener(this);
        mPunchAdapter.setOnItemChildClickListener(this);

        mDataBinding.calendarView.setOnCalendarChangedListener(new ActivityListener(this, 5));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // 100 is the add request and 200 the edit request started below; both reload the list
            // for the same day in the MM月dd日 form PunchActivity stores in the date column.
            if (requestCode == 100) {
                ToastUtils.showShort("添加成功");
                getCurrentListData(currentLocalDate.toString("MM月dd日"));
            } else if (requestCode == 200) {
                // has_delete separates a deletion from a saved edit; PunchActivity sets it on both
                // edit-mode paths.
                if (data.getBooleanExtra("has_delete", false)) {
                    ToastUtils.showShort("删除成功");
                } else {
                    ToastUtils.showShort("编辑成功");
                }
                getCurrentListData(currentLocalDate.toString("MM月dd日"));
            }
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_punch_records_back) {
            finish();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.tv_punch_records_add) {
            // PunchActivity reads these statics in initView, so they must be set before the start.
            // A null currentBean selects create mode for currentLocalDate.
            PunchActivity.punchEditDate = currentLocalDate;
            PunchActivity.currentBean = null;
            startActivityForResult(new Intent(mContext, PunchActivity.class), 100);
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        PunchBean punchBean = mPunchAdapter.getItem(position);
        int id = view.getId();
        if (id == R.id.ll_punch_edit) {
            // A non-null currentBean selects edit mode; punchEditDate is cleared because edit mode
            // does not read it.
            PunchActivity.punchEditDate = null;
            PunchActivity.currentBean = punchBean;
            startActivityForResult(new Intent(mContext, PunchActivity.class), 200);
        } else if (id == R.id.tv_punch_click) {
            // Status 1 opens the punch dialog with the bean and its adapter position. Status 2
            // means already punched and 3 means timed out, and each is shown only as a toast.
            if (punchBean.getPunchStatus() == 1) {
                PunchDialog punchDialog = new PunchDialog(mContext);
                punchDialog.setListener(new PunchRecordHolder(this, punchBean, position));
                punchDialog.show();
            } else if (punchBean.getPunchStatus() == 2) {
                ToastUtils.showShort("您已打过卡");
            } else if (punchBean.getPunchStatus() == 3) {
                ToastUtils.showShort("打开已超时，请下次及时打开");
            }
        }
    }

    /**
     * Static entry points for the punch dialog and the calendar listener, like MemoActivity's.
     */
    public static PunchDao getPunchDao(PunchRecordsActivity activity) {
        return activity.mPunchDao;
    }

    public static PunchAdapter getPunchAdapter(PunchRecordsActivity activity) {
        return activity.mPunchAdapter;
    }

    public static void setCurrentLocalDate(PunchRecordsActivity activity, LocalDate currentLocalDate) {
        activity.currentLocalDate = currentLocalDate;
    }

    /**
     * Reruns getCurrentListData with the given MM月dd日 key, reloading from the database and
     * updating timeouts.
     */
    public static void refreshListData(PunchRecordsActivity activity, String str) {
        activity.getCurrentListData(str);
    }
}
