package com.alviren.booking.ui.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.room.Database;

import com.alviren.booking.api.models.PassengerList;

/**
 * The app's own database (file "alviren-database"), one instance for the app until
 * {@link #destroyInstance()} closes it. Room's runtime is not on the class path here, so the
 * tables are kept by a plain {@link SQLiteOpenHelper} and the DAO is {@link UserDaoImpl}.
 */
@Database(entities = {PassengerList.class}, version = 1)
public class AlviRenAppDatabase {

    private static final String DATABASE_NAME = "alviren-database";
    private static final int DATABASE_VERSION = 1;

    private static AlviRenAppDatabase instance;

    private final SQLiteOpenHelper openHelper;
    private final UserDao userDao;

    private AlviRenAppDatabase(Context context) {
        openHelper = new SQLiteOpenHelper(context, DATABASE_NAME, null, DATABASE_VERSION) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL(UserDaoImpl.CREATE_TABLE);
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                db.execSQL("DROP TABLE IF EXISTS passenger");
                onCreate(db);
            }
        };
        userDao = new UserDaoImpl(openHelper);
    }

    public static synchronized AlviRenAppDatabase getAppDatabase(Context context) {
        if (instance == null) {
            instance = new AlviRenAppDatabase(context.getApplicationContext());
        }
        return instance;
    }

    public static synchronized void destroyInstance() {
        if (instance != null) {
            instance.openHelper.close();
            instance = null;
        }
    }

    public UserDao userDao() {
        return userDao;
    }
}
