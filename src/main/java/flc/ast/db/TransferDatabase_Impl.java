/*
 * Implements TransferDatabase for Room. It builds the SQLite open helper from the supplied
 * configuration and registers the memo and punch tables with the invalidation tracker. It also
 * hands out data-access objects that are created only when first asked for. Both accessors build a
 * RecordDao, with 0 for memo and 1 for punch, and cache it in a volatile field using
 * double-checked locking, so each is created at most once per database instance. The static
 * helpers give code outside the class access to the protected callback list, the database handle
 * and the tracker setup.
 */
package flc.ast.db;

import database.MemoDao;
import database.PunchDao;
import database.RecordDao;
import database.SchemaDelegate;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TransferDatabase_Impl extends TransferDatabase {
  // Cached memo accessor; volatile so the unsynchronized first read in getMemoDao sees a fully
  // constructed instance.
  public volatile RecordDao _memoDao;

  public volatile RecordDao _punchDao;

  // Accessors for the protected callback list and database handle.
  public static List<? extends RoomDatabase.Callback> getCallbacks(TransferDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  public static void setDatabase(TransferDatabase_Impl impl, SupportSQLiteDatabase mDatabase) {
    impl.mDatabase = mDatabase;
  }

  // Runs the protected invalidation tracker setup for the open database.
  public static void initInvalidationTracker(TransferDatabase_Impl impl, SupportSQLiteDatabase db) {
    impl.internalInitInvalidationTracker(db);
  }

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // RoomOpenHelper uses the SchemaDelegate for schema work and the two hash strings to check the
    // identity of the stored schema when the file is opened.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new SchemaDelegate(this), "0956829c32433e9042a22f9aab4739b1", "9dc5727f984d0e7f6ebfe3dd9c8fb695");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory carried in the configuration decides which SQLite helper implementation is
    // actually used.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // There are no shadow tables or views, so both maps are empty and only memo and punch are
    // observed for changes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "memo","punch");
  }

  @Override
  public void clearAllTables() {
    // Clearing is a blocking write, so it is refused on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `memo`");
      _db.execSQL("DELETE FROM `punch`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs in finally, so the write-ahead log is checkpointed into the main file even when a
      // DELETE failed and the transaction rolled back.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction is
      // still open; otherwise it reclaims the pages freed by the deletes.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Neither DAO needs type converters, so both map to the same empty list.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    final List<Class<?>> _emptyList = Collections.emptyList();
    _typeConvertersMap.put(MemoDao.class, _emptyList);
    _typeConvertersMap.put(PunchDao.class, _emptyList);
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // Version 1 has no auto-migrations, so the list is empty.
    return Arrays.asList();
  }

  @Override
  public MemoDao getMemoDao() {
    if (_memoDao != null) {
      return _memoDao;
    } else {
      // Second null check inside the lock stops two threads that both saw null from creating two
      // instances.
      synchronized(this) {
        if(_memoDao == null) {
          _memoDao = new RecordDao(this, 0);
        }
        return _memoDao;
      }
    }
  }

  @Override
  public PunchDao getPunchDao() {
    if (_punchDao != null) {
      return _punchDao;
    } else {
      synchronized(this) {
        if(_punchDao == null) {
          // Same lazy pattern as getMemoDao, but the RecordDao is built with 1 instead of 0.
          _punchDao = new RecordDao(this, 1);
        }
        return _punchDao;
      }
    }
  }
}
