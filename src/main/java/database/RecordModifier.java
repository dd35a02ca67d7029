/*
 * Deletes or updates memo and punch rows by primary key for Room's EntityDeletionOrUpdateAdapter.
 * The type picks one of four statements in createQuery, and bind fills that statement's
 * placeholders from the bean. Deletes bind only the id; updates bind every column and then the id
 * again for the WHERE clause.
 */
package database;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import flc.ast.bean.MemoBean;
import flc.ast.bean.PunchBean;

public final class RecordModifier extends EntityDeletionOrUpdateAdapter {
    // 0 = delete memo, 1 = update memo, 2 = delete punch, anything else = update punch
    public final int type;

    public RecordModifier(RoomDatabase roomDatabase, int type) {
        super(roomDatabase);
        this.type = type;
    }

    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public final String createQuery() {
        // UPDATE OR ABORT stops the statement on a constraint conflict instead of replacing the
        // row or ignoring the change.
        switch (this.type) {
            case 0:
                return "DELETE FROM `memo` WHERE `id` = ?";
            case 1:
                return "UPDATE OR ABORT `memo` SET `id` = ?,`date` = ?,`time` = ?,`content` = ?,`level` = ?,`label` = ?,`remark` = ? WHERE `id` = ?";
            case 2:
                return "DELETE FROM `punch` WHERE `id` = ?";
            default:
                return "UPDATE OR ABORT `punch` SET `id` = ?,`date` = ?,`startTime` = ?,`endTime` = ?,`content` = ?,`level` = ?,`punchStatus` = ? WHERE `id` = ?";
        }
    }

    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        switch (this.type) {
            // A delete needs only the key; a bean whose id matches no row deletes nothing.
            case 0:
                supportSQLiteStatement.bindLong(1, ((MemoBean) obj).getId());
                return;
            case 1:
                // For an update, placeholders 1 to 7 are the SET columns in the order of the memo
                // UPDATE, and placeholder 8 is the WHERE id.
                MemoBean memoBean = (MemoBean) obj;
                supportSQLiteStatement.bindLong(1, memoBean.getId());
                // A null text field binds NULL, so the update clears any column whose bean field
                // is null.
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
                } else {
                    supportSQLiteStatement.bindString(7, memoBean.getRemark());
                }
                // The same id fills both SET id and WHERE id, so the key never changes: a bean
                // with id 3 rewrites row 3 in place.
                supportSQLiteStatement.bindLong(8, memoBean.getId());
                return;
            case 2:
                // Type 2 casts to PunchBean, so passing a MemoBean here throws ClassCastException.
                supportSQLiteStatement.bindLong(1, ((PunchBean) obj).getId());
                return;
            // Every type above 2, and any negative value, falls through to the punch update.
            default:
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
                // punchStatus is a NOT NULL INTEGER column and is always bound as a long.
                supportSQLiteStatement.bindLong(7, punchBean.getPunchStatus());
                // Placeholder 8 is the WHERE id; it equals the SET id, so the row keeps its key.
                supportSQLiteStatement.bindLong(8, punchBean.getId());
                return;
        }
    }
}
