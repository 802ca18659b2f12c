package com.bit.elevator.modle.personcenter.address.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.bit.elevator.modle.personcenter.beanpar.AddAddressPar;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

/**
 * Keeps the draft of a new delivery address (what was typed before leaving the screen) in the
 * app's preferences until it is saved.
 */
public class AddCacheUtils {

    private static final String PREFS = "add_address_cache";
    private static final String KEY_ADD_PAR = "add_par";
    private static AddCacheUtils instance;

    private final SharedPreferences preferences;
    private final Gson gson = new Gson();

    private AddCacheUtils(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static synchronized AddCacheUtils getInstance(Context context) {
        if (instance == null) {
            instance = new AddCacheUtils(context);
        }
        return instance;
    }

    /** The saved draft, or null when there is none. */
    public AddAddressPar getAddPar() {
        String json = preferences.getString(KEY_ADD_PAR, null);
        if (json == null) {
            return null;
        }
        try {
            return gson.fromJson(json, AddAddressPar.class);
        } catch (JsonParseException e) {
            return null;
        }
    }

    public void saveAddPar(AddAddressPar addPar) {
        preferences.edit().putString(KEY_ADD_PAR, gson.toJson(addPar)).apply();
    }

    public void clearAddPar() {
        preferences.edit().remove(KEY_ADD_PAR).apply();
    }
}
