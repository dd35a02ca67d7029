/*
 * Robolectric tests of the Room database kept in transfer.db; setUp calls TestSupport.newDatabase
 * before each test. On a first open Room writes its identity row, creates empty memo and punch
 * tables and fires create and then open; a reopen fires only open. A hand-written file whose memo
 * or punch table differs from the entity fails validation with an IllegalStateException naming
 * that table and entity. A file at version 2 opens at version 1 with its old rows gone, and
 * clearAllTables empties both tables. RecordDao's insertion, update and deletion adapters and
 * savePunch must write MemoBean and PunchBean rows.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import common.AppDatabaseHolder;

import database.RecordDao;
import database.RecordInserter;
import database.RecordModifier;

import flc.ast.bean.MemoBean;
import flc.ast.bean.PunchBean;
import flc.ast.db.TransferDatabase;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Callback events in order; every database from build() appends "create" or "open" here.
     */
    private final List<String> calls = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        TestSupport.newDatabase();
    }

    /**
     * Row count of a query; the cursor is closed on return.
     */
    private static int count(SupportSQLiteDatabase db, String sql) {
        try (Cursor c = db.query(sql)) {
            return c.getCount();
        }
    }

    /**
     * Each call builds a new Room instance on the same file. Main-thread queries are allowed so
     * the tests can query directly, and the callbacks log into calls.
     */
    private TransferDatabase build() {
        return Room.databaseBuilder(app, TransferDatabase.class, "transfer.db")
                .allowMainThreadQueries()
                .addCallback(new RoomDatabase.Callback() {
                    @Override
                    public void onCreate(SupportSQLiteDatabase db) {
                        calls.add("create");
                    }

                    @Override
                    public void onOpen(SupportSQLiteDatabase db) {
                        calls.add("open");
                    }
                }).build();
    }

    /** Writes a database file by hand, as an older or foreign app version would have left it. */
    private void writeFile(int version, String... sql) {
        // mkdirs creates the databases directory, which may not exist yet when no database has
        // been opened, before openOrCreateDatabase needs it.
        app.getDatabasePath("transfer.db").getParentFile().mkdirs();
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath("transfer.db"), null);
        for (String statement : sql) {
            db.execSQL(statement);
        }
        // setVersion writes SQLite's user_version. Version 0 makes the open helper treat the file
        // as new, and version 2 is higher than the version this schema reports.
        db.setVersion(version);
        db.close();
    }

    @Test
    public void firstOpenCreatesTablesAndIdentityAndReopenValidates() {
        TransferDatabase database = build();
        SupportSQLiteDatabase db = database.getOpenHelper().getWritableDatabase();
        // Room keeps its identity hash in room_master_table row 42; the row's presence shows the
        // create path completed.
        assertEquals(1, count(db, "select * from room_master_table where id = 42 and identity_hash = '0956829c32433e9042a22f9aab4739b1'"));
        assertEquals(0, count(db, "select * from memo"));
        assertEquals(0, count(db, "select * from punch"));
        // A new file gets onCreate and then onOpen. The second build on the same file gets only
        // onOpen, because its tables already exist.
        assertEquals(List.of("create", "open"), calls);
        database.close();
        calls.clear();
        build().getOpenHelper().getWritableDatabase();
        assertEquals(List.of("open"), calls);
    }

    @Test
    public void aDifferentMemoOrPunchTableFailsValidation() {
        // This memo table has a note column instead of the entity's columns, so validation fails
        // and its message lists the expected schema and the found one, which includes note.
        writeFile(0, "CREATE TABLE memo (id INTEGER PRIMARY KEY, note TEXT)");
        try {
            // Goes through AppDatabaseHolder's shared instance; the punch case below uses a fresh
            // build() on the same file name.
            AppDatabaseHolder.getInstance().database.getOpenHelper().getWritableDatabase();
            fail("opened a file with a foreign memo table");
        } catch (IllegalStateException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("memo(flc.ast.bean.MemoBean).\n Expected:\n"));
            assertTrue(e.getMessage().contains("note"));
        }
        // Deletes the file so the punch case starts with only its own hand-written table.
        app.deleteDatabase("transfer.db");
        writeFile(0, "CREATE TABLE `punch` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` TEXT, `content` TEXT)");
        try {
            build().getOpenHelper().getWritableDatabase();
            fail("opened a file with a foreign punch table");
        } catch (IllegalStateException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("punch(flc.ast.bean.PunchBean).\n Expected:\n"));
        }
    }

    @Test
    public void destructiveMigrationDropsBothTablesAndClearEmptiesThem() throws Exception {
        // A file at version 2, above the schema's version 1, must open at version 1 with the old
        // rows gone from both tables.
        writeFile(2, "CREATE TABLE memo (id INTEGER PRIMARY KEY, content TEXT)", "INSERT INTO memo VALUES (1, 'old')",
                "CREATE TABLE punch (id INTEGER PRIMARY KEY)", "INSERT INTO punch VALUES (1)");
        TransferDatabase database = AppDatabaseHolder.getInstance().database;
        SupportSQLiteDatabase db = database.getOpenHelper().getWritableDatabase();
        assertEquals(1, db.getVersion());
        assertEquals(0, count(db, "select * from memo"));
        assertEquals(0, count(db, "select * from punch"));

        db.execSQL("INSERT INTO memo (content) VALUES ('a')");
        db.execSQL("INSERT INTO punch (content, punchStatus) VALUES ('b', 1)");
        // clearAllTables runs on its own thread, and join waits for it, so both tables are empty
        // before the checks.
        Thread clear = new Thread(database::clearAllTables);
        clear.start();
        clear.join();
        assertEquals(0, count(db, "select * from memo"));
        assertEquals(0, count(db, "select * from punch"));
    }

    @Test
    public void recordDaoWritesBothTables() {
        TransferDatabase database = AppDatabaseHolder.getInstance().database;
        // The DAO getters are cast to RecordDao, whose adapter fields are then cast to the
        // inserter and modifier types.
        RecordDao memoDao = (RecordDao) database.getMemoDao();
        RecordDao punchDao = (RecordDao) database.getPunchDao();
        MemoBean memo = new MemoBean();
        memo.setContent("memo");
        ((RecordInserter) memoDao.__insertionAdapter).insert(new MemoBean[]{memo, memo});
        MemoBean first = (MemoBean) memoDao.loadMemos().get(0);
        assertEquals(1, first.getId());
        assertEquals(2, ((MemoBean) memoDao.loadMemos().get(1)).getId());
        // remark was never set, so it reads back as null.
        assertNull(first.getRemark());
        first.setRemark("changed");
        ((RecordModifier) memoDao.__updateAdapter).handle(first);
        assertEquals("changed", ((MemoBean) memoDao.loadMemos().get(0)).getRemark());
        ((RecordModifier) memoDao.__deletionAdapter).handle(first);
        assertEquals(1, memoDao.loadMemos().size());

        PunchBean punch = new PunchBean();
        punch.setContent("punch");
        punch.setPunchStatus(1);
        // insertAndReturnId gives the new row id. The id is copied into the bean so savePunch
        // changes that row: one row ends with status 2, and deleting the bean leaves none.
        long id = ((RecordInserter) punchDao.__insertionAdapter).insertAndReturnId(punch);
        punch.setId((int) id);
        punch.setPunchStatus(2);
        punchDao.savePunch(punch);
        SupportSQLiteDatabase db = database.getOpenHelper().getWritableDatabase();
        // date was never set, so it is stored as null.
        assertEquals(1, count(db, "select * from punch where punchStatus = 2 and date is null"));
        ((RecordModifier) punchDao.__deletionAdapter).handle(punch);
        assertEquals(0, count(db, "select * from punch"));
    }
}
