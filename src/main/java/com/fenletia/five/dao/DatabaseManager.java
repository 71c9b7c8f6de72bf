/*
 * Opens the single SQLite database file and owns the one RecordDao that reads and writes its
 * record table.
 */
package com.fenletia.five.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * 应用唯一的数据库
 */
public class DatabaseManager extends SQLiteOpenHelper {
    private static final String DB_NAME = "record.db";
    private static final int DB_VERSION = 1;

    private static DatabaseManager instance;
    private final RecordDao recordDao;

    private DatabaseManager(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
        // The DAO is created once and shares this helper, so all record access goes through the
        // same open helper.
        recordDao = new RecordDao(this);
    }

    /**
     * Synchronized, so concurrent first calls still create only one helper. The application
     * context is stored, so the singleton holds no Activity.
     */
    public static synchronized DatabaseManager getInstance(Context context) {
        if (instance == null) {
            instance = new DatabaseManager(context.getApplicationContext());
        }
        return instance;
    }

    public RecordDao getRecordDao() {
        return recordDao;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Called when the database file is first created. Duration is stored as TEXT and
        // create_time as INTEGER, matching the getString and getLong reads in RecordDao.
        db.execSQL("CREATE TABLE " + RecordDao.TABLE + " ("
                + RecordDao.ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + RecordDao.NAME + " TEXT, "
                + RecordDao.PATH + " TEXT, "
                + RecordDao.DURATION + " TEXT, "
                + RecordDao.CREATE_TIME + " INTEGER, "
                + RecordDao.TYPE + " TEXT, "
                + RecordDao.TEXT + " TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
