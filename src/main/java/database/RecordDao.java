/*
 * Reads and writes the memo and punch tables of the Room database behind TransferDatabase_Impl,
 * or, when built from a scan activity, starts a timed Wi-Fi join task. The table constructor picks
 * one insert adapter and two modify adapters for a single table. loadMemos queries through the
 * stored database, and savePunch runs the stored update adapter inside a transaction. The second
 * constructor puts an activity and three strings into the same four fields, and joinSenderWifi
 * casts them back.
 */
package database;

import android.content.Context;
import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.stark.file.transfer.base.BaseReceiveScanQrActivity;

import flc.ast.bean.MemoBean;
import flc.ast.bean.PunchBean;
import flc.ast.db.TransferDatabase_Impl;

import java.util.ArrayList;

import listener.WifiJoinCallback;
import work.TaskUtils;
import work.TimedTask;

/**
 * Serves one table, or, through the second constructor, holds an activity and strings for
 * joinSenderWifi(). The Object fields are cast to what the chosen constructor stored, so calling a
 * method meant for the other use throws ClassCastException.
 */
public final class RecordDao implements MemoDao, PunchDao {
    /**
     * Holds the update adapter, a RecordModifier, for the table constructor, or the activity for
     * the Wi-Fi constructor; savePunch and joinSenderWifi each cast it.
     */
    public final Object __updateAdapter;
    /**
     * The RoomDatabase that every query and transaction runs on, or the first string, which
     * joinSenderWifi copies into the task's primary value.
     */
    public final Object __db;
    /**
     * The insert adapter, or the second string, which becomes the task's secondary value.
     */
    public final Object __insertionAdapter;
    public final Object __deletionAdapter;

    // Type 1 serves the punch table, anything else the memo table
    public RecordDao(TransferDatabase_Impl database, int type) {
        switch (type) {
            // Punch table: inserter type 1 writes punch rows, modifier type 2 deletes them by id
            // and type 3 updates them by id.
            case 1:
                this.__db = database;
                this.__insertionAdapter = new RecordInserter(database, 1);
                this.__deletionAdapter = new RecordModifier(database, 2);
                this.__updateAdapter = new RecordModifier(database, 3);
                return;
            // Memo table for every other type value: inserter 0 writes memo rows, modifier 0
            // deletes them and modifier 1 updates them.
            default:
                this.__db = database;
                this.__insertionAdapter = new RecordInserter(database, 0);
                this.__deletionAdapter = new RecordModifier(database, 0);
                this.__updateAdapter = new RecordModifier(database, 1);
                return;
        }
    }

    // Reuses the fields to hold the activity and the values used by joinSenderWifi()
    public RecordDao(BaseReceiveScanQrActivity activity, String first, String second, String third) {
        this.__updateAdapter = activity;
        this.__db = first;
        this.__insertionAdapter = second;
        this.__deletionAdapter = third;
    }

    /**
     * Returns every memo row as a MemoBean in cursor order; an empty table yields an empty list.
     * Column indexes are resolved once before the loop, and getColumnIndexOrThrow fails at once if
     * the table lacks any of the seven columns.
     */
    public final ArrayList loadMemos() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from memo", 0);
        RoomDatabase db = (RoomDatabase) this.__db;
        // Room rejects this blocking query when it is called from inside a suspending transaction.
        db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(db, query, false, null);
        ArrayList memos;
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date");
            int timeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "time");
            int contentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "content");
            int levelIndex = CursorUtil.getColumnIndexOrThrow(cursor, "level");
            int labelIndex = CursorUtil.getColumnIndexOrThrow(cursor, "label");
            int remarkIndex = CursorUtil.getColumnIndexOrThrow(cursor, "remark");
            // Presized to the row count so the list does not grow while it fills.
            memos = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                MemoBean memoBean = new MemoBean();
                memoBean.setId(cursor.getInt(idIndex));
                // Each text column is checked with isNull so that a SQL NULL stays null in the
                // bean instead of being read as a string.
                memoBean.setDate(cursor.isNull(dateIndex) ? null : cursor.getString(dateIndex));
                memoBean.setTime(cursor.isNull(timeIndex) ? null : cursor.getString(timeIndex));
                memoBean.setContent(cursor.isNull(contentIndex) ? null : cursor.getString(contentIndex));
                memoBean.setLevel(cursor.isNull(levelIndex) ? null : cursor.getString(levelIndex));
                memoBean.setLabel(cursor.isNull(labelIndex) ? null : cursor.getString(labelIndex));
                memoBean.setRemark(cursor.isNull(remarkIndex) ? null : cursor.getString(remarkIndex));
                memos.add(memoBean);
            }
        } finally {
            // The cursor is closed and the pooled query released even when a column lookup throws.
            cursor.close();
            query.release();
        }
        return memos;
    }

    /**
     * Needs the type-1 instance, whose update adapter issues UPDATE on punch keyed by the bean's
     * id. A bean whose id matches no row changes nothing and inserts nothing.
     */
    public final void savePunch(PunchBean punchBean) {
        RoomDatabase roomDatabase = (RoomDatabase) this.__db;
        roomDatabase.assertNotSuspendingTransaction();
        // The commit happens only if handle returns normally; an exception skips
        // setTransactionSuccessful, and endTransaction then rolls back.
        roomDatabase.beginTransaction();
        try {
            ((RecordModifier) this.__updateAdapter).handle(punchBean);
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
    }

    /**
     * Needs the activity constructor. Builds a TimedTask on the application context rather than on
     * the activity, fills it with the first two strings and a callback bound to this instance, and
     * then starts it.
     */
    public final void joinSenderWifi() {
        Context context = ((BaseReceiveScanQrActivity) this.__updateAdapter).getApplicationContext();
        TimedTask task = new TimedTask(context);
        task.primaryValue = (String) this.__db;
        task.secondaryValue = (String) this.__insertionAdapter;
        // A timeout of 15000 ms gives the join fifteen seconds.
        task.timeoutMillis = 15000L;
        task.callback = new WifiJoinCallback(this, 5);
        TaskUtils.prepare(context, task.primaryHandle);
        TaskUtils.prepare(context, task.secondaryHandle);
        TaskUtils.prepare(context, task.auxiliaryHandle);
        task.start(null);
    }
}
