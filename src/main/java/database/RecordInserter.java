/*
 * Inserts MemoBean or PunchBean objects into their Room tables; the table is fixed by the type
 * given at construction. Room takes the SQL from createQuery and, for each entity, calls bind to
 * fill the seven placeholders in column order.
 */
package database;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import flc.ast.bean.MemoBean;
import flc.ast.bean.PunchBean;

public final class RecordInserter extends EntityInsertionAdapter {
    // 0 inserts memos, anything else inserts punches
    public final int type;

    public RecordInserter(RoomDatabase roomDatabase, int type) {
        super(roomDatabase);
        this.type = type;
    }

    @Override // androidx.room.EntityInsertionAdapter
    public final String createQuery() {
        // Both statements pass the id through nullif(?, 0). A bean with id 0 binds NULL, so the
        // AUTOINCREMENT key assigns a fresh id. Id 5 is inserted as 5, and if row 5 already
        // exists, OR ABORT fails the statement.
        switch (this.type) {
            case 0:
                return "INSERT OR ABORT INTO `memo` (`id`,`date`,`time`,`content`,`level`,`label`,`remark`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            default:
                return "INSERT OR ABORT INTO `punch` (`id`,`date`,`startTime`,`endTime`,`content`,`level`,`punchStatus`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
        }
    }

    @Override // androidx.room.EntityInsertionAdapter
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        // Placeholder numbers follow the column list in createQuery, from 1 for id through 7.
        // Changing either side alone shifts every value into the wrong column.
        switch (this.type) {
            case 0:
                MemoBean memoBean = (MemoBean) obj;
                // The id is bound as a long; a value of 0 becomes NULL in SQL through nullif.
                supportSQLiteStatement.bindLong(1, memoBean.getId());
                // Each nullable text field binds NULL when it is absent, because bindString
                // rejects a null string.
                if (memoBean.getDate() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, memoBean.getDate());
                }
                if (memoBean.getTime() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, memoBean.getTime());
                }
                if (memoBean.getContent() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, memoBean.getContent());
                }
                if (memoBean.getLevel() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, memoBean.getLevel());
                }
                if (memoBean.getLabel() == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, memoBean.getLabel());
                }
                if (memoBean.getRemark() == null) {
                    supportSQLiteStatement.bindNull(7);
                    // Returning here keeps the memo branch from falling through into the punch
                    // branch of the switch.
                    return;
                } else {
                    supportSQLiteStatement.bindString(7, memoBean.getRemark());
                    return;
                }
            default:
                // Any type other than 0 takes this branch, so the object must be a PunchBean or
                // the cast throws ClassCastException.
                PunchBean punchBean = (PunchBean) obj;
                supportSQLiteStatement.bindLong(1, punchBean.getId());
                if (punchBean.getDate() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, punchBean.getDate());
                }
                if (punchBean.getStartTime() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, punchBean.getStartTime());
                }
                if (punchBean.getEndTime() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, punchBean.getEndTime());
                }
                if (punchBean.getContent() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, punchBean.getContent());
                }
                if (punchBean.getLevel() == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, punchBean.getLevel());
                }
                // punchStatus is NOT NULL in the schema and is always bound as a number, never as
                // NULL.
                supportSQLiteStatement.bindLong(7, punchBean.getPunchStatus());
                return;
        }
    }
}
