package com.weldemex.yunketang.ui.study.download;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's data cache: text values (JSON) kept by type and key in the data_cache table, such as
 * each downloaded lesson ("lesson", "lesson-{id}").
 */
public class SqliteUtil extends SQLiteOpenHelper {

    private static SqliteUtil util;

    private final Context app;

    private SqliteUtil(Context app) {
        super(app, "data_cache.db", null, 1);
        this.app = app;
    }

    /** The one cache of the application. */
    public static synchronized SqliteUtil getUtil(Context context) {
        Context app = context.getApplicationContext();
        if (util == null || util.app != app) {
            util = new SqliteUtil(app);
        }
        return util;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("create table data_cache (id integer primary key autoincrement, type text, key text, value text, unique (type, key))");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** The column of the query's first row, null when it has none. */
    public <T> T query(Class<T> type, String column, String sql, String[] args) {
        List<T> values = queryList(type, column, sql, args);
        return values.isEmpty() ? null : values.get(0);
    }

    /** The column of each row of the query, read as a String, Integer or Long. */
    public <T> List<T> queryList(Class<T> type, String column, String sql, String[] args) {
        List<T> values = new ArrayList<>();
        try (Cursor cursor = getReadableDatabase().rawQuery(sql, args)) {
            int index = cursor.getColumnIndexOrThrow(column);
            while (cursor.moveToNext()) {
                Object value = type == Integer.class ? (Object) cursor.getInt(index)
                        : type == Long.class ? (Object) cursor.getLong(index) : cursor.getString(index);
                values.add(type.cast(value));
            }
        }
        return values;
    }

    /** Keeps the value under the type and key, replacing what was there. */
    public void saveValue(String type, String key, String value) {
        ContentValues values = new ContentValues();
        values.put("type", type);
        values.put("key", key);
        values.put("value", value);
        getWritableDatabase().insertWithOnConflict("data_cache", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }
}
