/*
 * Process-wide wrapper around the "EZ_ERTC" SharedPreferences file, offering plain int and string
 * accessors plus an AES-encrypted string pair (saveDate and getDataWithAes). getInstance returns
 * null until init has run, which is why callers check for null and call init first. init keeps the
 * first instance, so contexts passed later are ignored.
 */
package com.ez.baselib.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

public class SPUtils {
    private static final String SETTING_PREFERENCES = "EZ_ERTC";
    private static SPUtils instance;
    private SharedPreferences mSharePref;
    private static String TAG = "SPUtils";
    private Context context;


    private SPUtils(Context context) {
        this.context = context;
        mSharePref = context.getSharedPreferences(SETTING_PREFERENCES, Context.MODE_PRIVATE);
    }

    public static SPUtils getInstance() {
        return instance;
    }

    public static synchronized void init(Context context) {
        if (SPUtils.instance == null) {
            SPUtils.instance = new SPUtils(context);
        }
    }

    /**
     * 写数据
     */
    public void saveDate(String key, String value) {
        if (TextUtils.isEmpty(key)) {
            LogUtil.e(TAG, "setDataWithAes: invalid key!");
        } else {
            // 空数据统一处理为空字符串
            if (TextUtils.isEmpty(value)) value = "";

            try {
                // 生成 AES 所需 seed
                String seed = AESCipher.parseByte2HexStr(context.getPackageName().replace(".", "").getBytes());
                // The seed depends only on the package name without dots, so every entry uses the
                // same seed. The hex string needs at least 16 characters, otherwise substring
                // throws, the exception is caught and nothing is saved.
                seed = seed.substring(0, 16);

                // 原 key 及 value 分别加密
                String encryKey = AESCipher.encrypt(seed, key);
                // getDataWithAes finds the entry by encrypting the key again with the same seed.
                // Reads therefore work only while encrypt gives the same output for the same
                // input.
                String encryValue = AESCipher.encrypt(seed, value);

                // 保存加密后的 key，value
                mSharePref.edit()
                        .putString(encryKey, encryValue)
                        .apply();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * 获取数据
     */
    public String getDataWithAes(String key) {
        // Returns null for an empty key, a missing entry or any failure during encryption or
        // decryption.
        if (TextUtils.isEmpty(key)) {
            LogUtil.e(TAG, "getDataWithAes: invalid key!");
        } else {
            try {
                // 由当前应用包名生成 seed
                String seed = AESCipher.parseByte2HexStr(context.getPackageName().replace(".", "").getBytes());
                seed = seed.substring(0, 16);

                String encrykey = AESCipher.encrypt(seed, key);
                // A missing entry yields "", which skips decryption and falls through to null.
                String encryValue = mSharePref.getString(encrykey, "");

                // 只有在加密数据非空的时候才处理数据
                if (!TextUtils.isEmpty(encryValue)) {
                    // 使用 seed 对加密数据进行解密，生成最终返回值
                    return AESCipher.decrypt(seed, encryValue);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return null;
    }

    public void setIntValue(String key, int value) {
        if (mSharePref == null)
            return;

        SharedPreferences.Editor editor = mSharePref.edit();
        editor.putInt(key, value);
        // apply updates the in-memory values at once and writes to disk in the background, without
        // reporting success.
        editor.apply();
    }

    public int getIntValue(String key, int defValue) {
        // Returns -1 rather than defValue when there is no preferences object.
        if (mSharePref == null)
            return -1;

        return mSharePref.getInt(key, defValue);
    }

    public void setStringValue(String key, String value) {
        if (mSharePref == null)
            return;

        SharedPreferences.Editor editor = mSharePref.edit();
        editor.putString(key, value);
        editor.apply();
    }

    public String getStringValue(String key, String defString) {
        // Returns null rather than defString when there is no preferences object.
        if (mSharePref == null)
            return null;

        return mSharePref.getString(key, defString);
    }

}
