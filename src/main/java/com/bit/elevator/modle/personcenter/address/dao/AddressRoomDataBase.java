/*
 * Opens the SQLite file that holds the address table through SQLiteOpenHelper, and owns the single
 * AddressDao for it. getInstance builds one instance lazily, using double-checked locking on a
 * volatile field. onCreate makes the table with id as its primary key. onUpgrade drops the table
 * and creates it again, so raising the version loses every stored row.
 */
package com.bit.elevator.modle.personcenter.address.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The local store of delivery addresses (one table, on plain SQLite), shared by the whole app.
 */
public class AddressRoomDataBase extends SQLiteOpenHelper {

    private static final String DB_NAME = "address_database.db";
    private static final int DB_VERSION = 1;
    static final String TABLE = "address";

    private static volatile AddressRoomDataBase instance;

    private final AddressDao addressDao;

    private AddressRoomDataBase(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
        addressDao = new AddressDao(this);
    }

    public static AddressRoomDataBase getInstance(Context context) {
        if (instance == null) {
            synchronized (AddressRoomDataBase.class) {
                if (instance == null) {
                    // Uses the application context, so the shared instance keeps no activity
                    // alive.
                    instance = new AddressRoomDataBase(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    public AddressDao addressDao() {
        return addressDao;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // id is the primary key, which lets the DAO's replace-on-conflict write edit an existing
        // row.
        db.execSQL("CREATE TABLE " + TABLE + " (id TEXT PRIMARY KEY NOT NULL, consignee TEXT,"
                + " contactPhone TEXT, province TEXT, city TEXT, area TEXT, address TEXT,"
                + " isDefault INTEGER NOT NULL DEFAULT 0)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + TABLE);
        onCreate(db);
    }
}
