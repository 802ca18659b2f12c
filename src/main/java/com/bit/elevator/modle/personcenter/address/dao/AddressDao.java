/*
 * Maps AddressBean objects to rows of the address table and back. update writes a row, replacing
 * any row with the same id, and then asks every active AddressLiveData to load again. query reads
 * one row by id and rebuilds the bean through a JsonObject and Gson. An AddressLiveData sits in
 * activeQueries only while it is observed, and every load runs on one shared single-thread
 * executor.
 */
package com.bit.elevator.modle.personcenter.address.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.lifecycle.LiveData;

import com.bit.elevator.bean.personcenter.AddressBean;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Reads and writes the stored delivery addresses. Reads run off the main thread and come back as
 * LiveData, which loads again after each write while it is observed.
 */
public class AddressDao {

    /**
     * One static thread serves every DAO instance, so loads run one at a time in the order they
     * were submitted.
     */
    private static final ExecutorService IO = Executors.newSingleThreadExecutor();

    private final AddressRoomDataBase database;
    /**
     * This is a concurrent set because update may iterate it off the main thread while onActive
     * and onInactive change it.
     */
    private final Set<AddressLiveData> activeQueries = ConcurrentHashMap.newKeySet();
    private final Gson gson = new Gson();

    /**
     * Package-private, because AddressRoomDataBase builds the only instance.
     */
    AddressDao(AddressRoomDataBase database) {
        this.database = database;
    }

    /** The stored address with this id; the value is null while there is none. */
    public LiveData<AddressBean> getAddressById(String id) {
        return new AddressLiveData(id);
    }

    /**
     * Writes the address under its id, replacing the stored one. Call it off the main thread.
     */
    public void update(AddressBean address) {
        // A null address or a null id writes nothing and triggers no reload.
        if (address == null || address.getId() == null) {
            return;
        }
        ContentValues values = new ContentValues();
        values.put("id", address.getId());
        values.put("consignee", address.getConsignee());
        values.put("contactPhone", address.getContactPhone());
        values.put("province", address.getProvince());
        values.put("city", address.getCity());
        values.put("area", address.getArea());
        values.put("address", address.getAddress());
        values.put("isDefault", address.getIsDefault());
        // CONFLICT_REPLACE swaps out the row that has the same id, so this one call both adds and
        // edits.
        database.getWritableDatabase().insertWithOnConflict(AddressRoomDataBase.TABLE, null, values,
                SQLiteDatabase.CONFLICT_REPLACE);
        // Reloads every observed query, not only the ones for this id.
        for (AddressLiveData query : activeQueries) {
            query.load();
        }
    }

    private AddressBean query(String id) {
        if (id == null) {
            return null;
        }
        try (Cursor cursor = database.getReadableDatabase().query(AddressRoomDataBase.TABLE, null,
                "id = ?", new String[]{id}, null, null, null)) {
            // When no row matches, this returns null, and the LiveData posts null as its value.
            if (!cursor.moveToFirst()) {
                return null;
            }
            JsonObject json = new JsonObject();
            // The text columns are copied as strings and isDefault as an int, so Gson maps them to
            // AddressBean fields by these names.
            for (String column : new String[]{"id", "consignee", "contactPhone", "province", "city",
                    "area", "address"}) {
                json.addProperty(column, cursor.getString(cursor.getColumnIndexOrThrow(column)));
            }
            json.addProperty("isDefault", cursor.getInt(cursor.getColumnIndexOrThrow("isDefault")));
            return gson.fromJson(json, AddressBean.class);
        }
    }

    private final class AddressLiveData extends LiveData<AddressBean> {
        private final String id;

        AddressLiveData(String id) {
            this.id = id;
        }

        void load() {
            // Uses postValue because the query runs on the IO thread. If several posts arrive
            // before the main thread runs, observers see only the latest one.
            IO.execute(() -> postValue(query(id)));
        }

        @Override
        protected void onActive() {
            // The query registers before loading, so a write made during this load still triggers
            // one more load.
            activeQueries.add(this);
            load();
        }

        @Override
        protected void onInactive() {
            activeQueries.remove(this);
        }
    }
}
