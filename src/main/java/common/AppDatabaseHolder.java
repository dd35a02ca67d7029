package common;

import androidx.room.Room;

import com.blankj.utilcode.util.Utils;

import flc.ast.db.TransferDatabase;

/**
 * Holds the app's one Room database. Queries may run on the main thread, as the screens do. A file
 * of another schema version is dropped and created anew.
 */
public class AppDatabaseHolder {
    private static AppDatabaseHolder instance;
    public final TransferDatabase database;

    private AppDatabaseHolder() {
        database = Room.databaseBuilder(Utils.getApp(), TransferDatabase.class, "transfer.db")
                .allowMainThreadQueries()
                .fallbackToDestructiveMigration()
                .build();
    }

    public static synchronized AppDatabaseHolder getInstance() {
        if (instance == null) {
            instance = new AppDatabaseHolder();
        }
        return instance;
    }
}
