/*
 * Creates, drops, opens and validates the two-table schema that Room's RoomOpenHelper manages for
 * TransferDatabase_Impl. For a new file Room calls createAllTables and onCreate, and it calls
 * onPreMigrate and onPostMigrate around migrations. It calls dropAllTables for a destructive
 * migration, uses onValidateSchema to compare the live tables with the expected layout, and ends
 * with onOpen. dropAllTables, onCreate and onOpen also forward their event, in list order, to the
 * callbacks registered on the database when a list exists.
 */
package database;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import flc.ast.db.TransferDatabase_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public final class SchemaDelegate extends RoomOpenHelper.Delegate {
    public final TransferDatabase_Impl database;

    public SchemaDelegate(TransferDatabase_Impl database) {
        // 1 is the schema version; a file at another version goes through Room's migration path
        // before it is opened.
        super(1);
        this.database = database;
    }

    @Override // androidx.room.RoomOpenHelper.Delegate
    public final void createAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
        // IF NOT EXISTS lets these statements run without failing on a file that already has the
        // tables. The column definitions must match those in onValidateSchema, or validation fails
        // on the next open.
        supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `memo` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` TEXT, `time` TEXT, `content` TEXT, `level` TEXT, `label` TEXT, `remark` TEXT)");
        supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `punch` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` TEXT, `startTime` TEXT, `endTime` TEXT, `content` TEXT, `level` TEXT, `punchStatus` INTEGER NOT NULL)");
        // Room keeps a single row, with id 42, that holds the schema identity hash and compares it
        // when opening the file; INSERT OR REPLACE overwrites that row rather than adding a second
        // one.
        supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        supportSQLiteDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0956829c32433e9042a22f9aab4739b1')");
    }

    @Override // androidx.room.RoomOpenHelper.Delegate
    public final void dropAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
        // Only the two app tables are dropped here; the callbacks are told afterwards, so they see
        // the tables already gone.
        supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `memo`");
        supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `punch`");
        TransferDatabase_Impl transferDatabase_Impl = this.database;
        List list = TransferDatabase_Impl.getCallbacks(transferDatabase_Impl);
        // A null callback list means that none were registered, and the loop is skipped.
        if (list != null) {
            int size = TransferDatabase_Impl.getCallbacks(transferDatabase_Impl).size();
            for (int i = 0; i < size; i++) {
                ((RoomDatabase.Callback) TransferDatabase_Impl.getCallbacks(transferDatabase_Impl).get(i)).onDestructiveMigration(supportSQLiteDatabase);
            }
        }
    }

    @Override // androidx.room.RoomOpenHelper.Delegate
    public final void onCreate(SupportSQLiteDatabase supportSQLiteDatabase) {
        TransferDatabase_Impl transferDatabase_Impl = this.database;
        List list = TransferDatabase_Impl.getCallbacks(transferDatabase_Impl);
        if (list != null) {
            int size = TransferDatabase_Impl.getCallbacks(transferDatabase_Impl).size();
            for (int i = 0; i < size; i++) {
                ((RoomDatabase.Callback) TransferDatabase_Impl.getCallbacks(transferDatabase_Impl).get(i)).onCreate(supportSQLiteDatabase);
            }
        }
    }

    @Override // androidx.room.RoomOpenHelper.Delegate
    public final void onOpen(SupportSQLiteDatabase supportSQLiteDatabase) {
        TransferDatabase_Impl transferDatabase_Impl = this.database;
        // The database handle and invalidation tracker are set before the callbacks run, so
        // queries and observers made from a callback work against an initialised database.
        TransferDatabase_Impl.setDatabase(transferDatabase_Impl, supportSQLiteDatabase);
        TransferDatabase_Impl.initInvalidationTracker(transferDatabase_Impl, supportSQLiteDatabase);
        List list = TransferDatabase_Impl.getCallbacks(transferDatabase_Impl);
        if (list != null) {
            int size = TransferDatabase_Impl.getCallbacks(transferDatabase_Impl).size();
            for (int i = 0; i < size; i++) {
                ((RoomDatabase.Callback) TransferDatabase_Impl.getCallbacks(transferDatabase_Impl).get(i)).onOpen(supportSQLiteDatabase);
            }
        }
    }

    @Override // androidx.room.RoomOpenHelper.Delegate
    public final void onPostMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
    }

    @Override // androidx.room.RoomOpenHelper.Delegate
    public final void onPreMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
        // Drops any FTS content-sync triggers Room created, before the migration steps alter
        // tables.
        DBUtil.dropFtsSyncTriggers(supportSQLiteDatabase);
    }

    @Override // androidx.room.RoomOpenHelper.Delegate
    public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase supportSQLiteDatabase) {
        // Expected memo layout. TableInfo.Column takes the name, the SQL type, the NOT NULL flag,
        // the primary-key position, the default value and where the column was defined. id is the
        // only key column, at position 1, and every text column is nullable.
        HashMap hashMap = new HashMap(7);
        hashMap.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        hashMap.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, 1));
        hashMap.put("time", new TableInfo.Column("time", "TEXT", false, 0, null, 1));
        hashMap.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, 1));
        hashMap.put("level", new TableInfo.Column("level", "TEXT", false, 0, null, 1));
        hashMap.put("label", new TableInfo.Column("label", "TEXT", false, 0, null, 1));
        hashMap.put("remark", new TableInfo.Column("remark", "TEXT", false, 0, null, 1));
        // The two empty sets state that memo has no foreign keys and no indices; an extra index in
        // the file would make the comparison fail.
        HashSet hashSet = new HashSet(0);
        HashSet hashSet2 = new HashSet(0);
        TableInfo tableInfo = new TableInfo("memo", hashMap, hashSet, hashSet2);
        TableInfo read = TableInfo.read(supportSQLiteDatabase, "memo");
        // memo is checked first; a mismatch returns at once with the expected and found layouts in
        // the message, and punch is not checked.
        if (!tableInfo.equals(read)) {
            return new RoomOpenHelper.ValidationResult(false, "memo(flc.ast.bean.MemoBean).\n Expected:\n" + tableInfo + "\n Found:\n" + read);
        }
        HashMap hashMap2 = new HashMap(7);
        hashMap2.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        hashMap2.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, 1));
        hashMap2.put("startTime", new TableInfo.Column("startTime", "TEXT", false, 0, null, 1));
        hashMap2.put("endTime", new TableInfo.Column("endTime", "TEXT", false, 0, null, 1));
        hashMap2.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, 1));
        hashMap2.put("level", new TableInfo.Column("level", "TEXT", false, 0, null, 1));
        // punchStatus is the only non-key column marked NOT NULL, matching the punch CREATE
        // statement.
        hashMap2.put("punchStatus", new TableInfo.Column("punchStatus", "INTEGER", true, 0, null, 1));
        HashSet hashSet3 = new HashSet(0);
        HashSet hashSet4 = new HashSet(0);
        TableInfo tableInfo2 = new TableInfo("punch", hashMap2, hashSet3, hashSet4);
        TableInfo read2 = TableInfo.read(supportSQLiteDatabase, "punch");
        // Success needs both tables to match; only then is a valid result with no message
        // returned.
        if (tableInfo2.equals(read2)) {
            return new RoomOpenHelper.ValidationResult(true, null);
        }
        return new RoomOpenHelper.ValidationResult(false, "punch(flc.ast.bean.PunchBean).\n Expected:\n" + tableInfo2 + "\n Found:\n" + read2);
    }
}
