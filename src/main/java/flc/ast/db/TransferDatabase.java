/*
 * Declares the Room database that stores memo and punch entities at schema version 1. It exposes
 * one data-access object for each table.
 */
package flc.ast.db;

import database.MemoDao;
import database.PunchDao;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import flc.ast.bean.MemoBean;
import flc.ast.bean.PunchBean;

@Database(entities = {MemoBean.class, PunchBean.class}, version = 1, exportSchema = false)
public abstract class TransferDatabase extends RoomDatabase {

    public abstract MemoDao getMemoDao();

    public abstract PunchDao getPunchDao();
}
