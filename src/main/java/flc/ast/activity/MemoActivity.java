/*
 * Shows the memos saved for one calendar day and opens the edit screen to add or change them. The
 * day lives in currentLocalDate, which outside code sets through the static setCurrentLocalDate.
 * The list is reloaded through getCurrentListData, either directly via refreshListData or after
 * the edit screen returns. Data goes to MemoEditActivity through its static memoEditDate and
 * currentMemoBean fields, set just before each launch. It comes back as a result code, with
 * request 100 for a new memo and 200 for an existing one.
 */
package flc.ast.activity;

import org.joda.time.LocalDate;

import database.MemoDao;
import database.RecordDao;

import common.ActivityListener;
import common.AppDatabaseHolder;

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

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.MemoAdapter;
import flc.ast.bean.MemoBean;
import flc.ast.databinding.ActivityMemoBinding;
import flc.ast.db.TransferDatabase_Impl;

import java.util.ArrayList;

public class MemoActivity extends BaseAc<ActivityMemoBinding> {

    private MemoDao mMemoDao;
    private MemoAdapter mMemoAdapter;
    /**
     * Selected calendar day; set only through setCurrentLocalDate and read when a memo is added or
     * the list is reloaded after a result, so it must be set before either happens.
     */
    private LocalDate currentLocalDate;

    @Override
    public int onCreate() {
        return R.layout.activity_memo;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.container);
        mMemoDao = AppDatabaseHolder.getInstance().database.getMemoDao();
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.ivMemoDetails.setOnClickListener(this);
        mDataBinding.ivAddMemo.setOnClickListener(this);

        mDataBinding.rvMemo.setLayoutManager(new LinearLayoutManager(mContext));
        mMemoAdapter = new MemoAdapter();
        // Mode 1 here, while MemoDetailsActivity uses mode 2 for the same adapter class.
        mMemoAdapter.mode = 1;
        mDataBinding.rvMemo.setAdapter(mMemoAdapter);
        mMemoAdapter.setOnItemClickListener(this);
        // The calendar's change listener is built with this activity and the code 2.
        mDataBinding.calendar.setOnCalendarChangedListener(new ActivityListener(this, 2));
    }

    @Override
    public void initData() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 100) {
                ToastUtils.showShort("添加成功");
                // Reloads with the day formatted as MM月dd日, the same form MemoEditActivity stores
                // in the date column.
                getCurrentListData(currentLocalDate.toString("MM月dd日"));
            } else if (requestCode == 200) {
                // The edit screen returns has_delete true after a delete and false after a save,
                // so one request code covers both.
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
    public void onClick(View view) {
        // Back is handled here; other views go to the base class's click handling.
        if (view.getId() == R.id.iv_memo_back) {
            finish();
        } else {
            super.onClick(view);
        }
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.iv_memo_details) {
            startActivity(MemoDetailsActivity.class);
        } else if (id == R.id.iv_memo_add) {
            // A new memo takes the selected day and no bean, which tells the edit screen to run in
            // add mode.
            MemoEditActivity.memoEditDate = currentLocalDate;
            MemoEditActivity.currentMemoBean = null;
            startActivityForResult(new Intent(mContext, MemoEditActivity.class), 100);
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Clearing the date and passing the tapped bean puts the edit screen in edit mode; the
        // bean is the adapter's own object, not a copy.
        MemoEditActivity.memoEditDate = null;
        MemoEditActivity.currentMemoBean = mMemoAdapter.getItem(position);
        startActivityForResult(new Intent(mContext, MemoEditActivity.class), 200);
    }

    private void getCurrentListData(String str) {
        RecordDao memoDao = (RecordDao) mMemoDao;
        // Matches any row whose date text contains the argument, so passing the MM月dd日 string of
        // the chosen day returns that day's memos; a null argument makes the pattern NULL and
        // matches no rows.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from memo where date like '%' || ? || '%'", 1);
        if (str == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, str);
        }
        RoomDatabase db = (TransferDatabase_Impl) memoDao.__db;
        db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(db, query, false, null);
        ArrayList<MemoBean> memos;
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date");
            int timeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "time");
            int contentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "content");
            int levelIndex = CursorUtil.getColumnIndexOrThrow(cursor, "level");
            int labelIndex = CursorUtil.getColumnIndexOrThrow(cursor, "label");
            int remarkIndex = CursorUtil.getColumnIndexOrThrow(cursor, "remark");
            memos = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                MemoBean bean = new MemoBean();
                bean.setId(cursor.getInt(idIndex));
                bean.setDate(cursor.isNull(dateIndex) ? null : cursor.getString(dateIndex));
                bean.setTime(cursor.isNull(timeIndex) ? null : cursor.getString(timeIndex));
                bean.setContent(cursor.isNull(contentIndex) ? null : cursor.getString(contentIndex));
                bean.setLevel(cursor.isNull(levelIndex) ? null : cursor.getString(levelIndex));
                bean.setLabel(cursor.isNull(labelIndex) ? null : cursor.getString(labelIndex));
                bean.setRemark(cursor.isNull(remarkIndex) ? null : cursor.getString(remarkIndex));
                memos.add(bean);
            }
        } finally {
            // Closing the cursor and releasing the pooled query in finally keeps them from leaking
            // if a column lookup throws.
            cursor.close();
            query.release();
        }
        // With no rows the header and list are hidden but the adapter keeps whatever it last
        // showed, which becomes visible again on the next non-empty load.
        if (memos.size() == 0) {
            mDataBinding.memoListHeader.setVisibility(View.GONE);
            mDataBinding.rvMemo.setVisibility(View.GONE);
        } else {
            mDataBinding.memoListHeader.setVisibility(View.VISIBLE);
            mDataBinding.rvMemo.setVisibility(View.VISIBLE);
            mMemoAdapter.setNewInstance(memos);
        }
    }

    /**
     * Static access points that let code outside this class set the day and trigger a reload.
     */
    public static void setCurrentLocalDate(MemoActivity memoActivity, LocalDate currentLocalDate) {
        memoActivity.currentLocalDate = currentLocalDate;
    }

    public static void refreshListData(MemoActivity memoActivity, String str) {
        memoActivity.getCurrentListData(str);
    }
}
