// A small replacement for LitePal 1.x (org.litepal), which no registry serves in this version,
// with the members this app calls: a model class saved to and read from SQLite, one table per
// class, one column per field (text, numbers, booleans), found by where(conditions).
package org.litepal.crud;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import org.litepal.LitePalApplication;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class DataSupport {
    private static SQLiteOpenHelper sHelper;
    private static final Set<Class<?>> TABLES = new HashSet<>();

    /** The row id, 0 until saved. */
    long baseObjId;

    public long getBaseObjId() {
        return baseObjId;
    }

    private static synchronized SQLiteDatabase db(Class<?> type) {
        if (sHelper == null) {
            // The name and version are fixed here and both callbacks are empty, whereas LitePal
            // reads them from litepal.xml and upgrades tables when the version rises. A table made
            // once keeps its columns, so a field added to the class later gets no column: save
            // then fails and returns false, and find throws on getColumnIndexOrThrow.
            sHelper = new SQLiteOpenHelper(LitePalApplication.getContext(), "litepal.db", null, 1) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                }
            };
        }
        SQLiteDatabase db = sHelper.getWritableDatabase();
        if (TABLES.add(type)) {
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(table(type))
                    .append(" (id INTEGER PRIMARY KEY AUTOINCREMENT");
            for (Field f : fields(type)) {
                Class<?> t = f.getType();
                String kind = t == String.class ? "TEXT" : (t == double.class || t == float.class) ? "REAL" : "INTEGER";
                sql.append(", ").append(f.getName()).append(' ').append(kind);
            }
            db.execSQL(sql.append(')').toString());
        }
        return db;
    }

    private static String table(Class<?> type) {
        return type.getSimpleName().toLowerCase();
    }

    private static List<Field> fields(Class<?> type) {
        List<Field> list = new ArrayList<>();
        for (Field f : type.getDeclaredFields()) {
            int mod = f.getModifiers();
            Class<?> t = f.getType();
            if (Modifier.isStatic(mod) || Modifier.isTransient(mod)) continue;
            // Only String and these six primitives become columns. LitePal also maps types such as
            // Date and boxed numbers, which this stub neither saves nor reads.
            if (t == String.class || t == long.class || t == int.class || t == boolean.class
                    || t == double.class || t == float.class) {
                f.setAccessible(true);
                list.add(f);
            }
        }
        return list;
    }

    /** Inserts this object, or updates its row when it was saved before. */
    public synchronized boolean save() {
        try {
            SQLiteDatabase db = db(getClass());
            ContentValues values = new ContentValues();
            for (Field f : fields(getClass())) {
                Object v = f.get(this);
                if (v == null) values.putNull(f.getName());
                else if (v instanceof Boolean) values.put(f.getName(), (Boolean) v ? 1 : 0);
                else if (v instanceof Number) values.put(f.getName(), v.toString());
                else values.put(f.getName(), (String) v);
            }
            if (baseObjId > 0) {
                return db.update(table(getClass()), values, "id = ?", new String[]{String.valueOf(baseObjId)}) > 0;
            }
            baseObjId = db.insert(table(getClass()), null, values);
            return baseObjId > 0;
        } catch (IllegalAccessException e) {
            return false;
        }
    }

    /** A query; conditions[0] is the where clause with ? marks, the rest are its values. */
    public static ClusterQuery where(String... conditions) {
        return new ClusterQuery(conditions);
    }

    public static int delete(Class<?> type, long id) {
        return db(type).delete(table(type), "id = ?", new String[]{String.valueOf(id)});
    }

    public static int deleteAll(Class<?> type, String... conditions) {
        String where = conditions.length > 0 ? conditions[0] : null;
        String[] args = conditions.length > 1 ? java.util.Arrays.copyOfRange(conditions, 1, conditions.length) : null;
        return db(type).delete(table(type), where, args);
    }

    static <T> List<T> find(Class<T> type, String[] conditions) {
        String where = conditions.length > 0 ? conditions[0] : null;
        String[] args = conditions.length > 1 ? java.util.Arrays.copyOfRange(conditions, 1, conditions.length) : null;
        List<T> result = new ArrayList<>();
        try (Cursor c = db(type).query(table(type), null, where, args, null, null, "id")) {
            List<Field> fields = fields(type);
            while (c.moveToNext()) {
                T item = type.getDeclaredConstructor().newInstance();
                ((DataSupport) item).baseObjId = c.getLong(c.getColumnIndexOrThrow("id"));
                for (Field f : fields) {
                    int i = c.getColumnIndexOrThrow(f.getName());
                    Class<?> t = f.getType();
                    if (c.isNull(i)) continue;
                    if (t == String.class) f.set(item, c.getString(i));
                    else if (t == long.class) f.setLong(item, c.getLong(i));
                    else if (t == int.class) f.setInt(item, c.getInt(i));
                    else if (t == boolean.class) f.setBoolean(item, c.getInt(i) != 0);
                    else if (t == double.class) f.setDouble(item, c.getDouble(i));
                    else f.setFloat(item, c.getFloat(i));
                }
                result.add(item);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot read " + type.getName(), e);
        }
        return result;
    }
}
