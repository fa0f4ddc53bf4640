/*
 * Part of the LitePal stand-in (see org.litepal.LitePal): maps model classes to SQLite tables by
 * reflection and runs the parameterised INSERT / UPDATE / SELECT for save() and find().
 */
package org.litepal.crud;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.LitePal;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Maps each model class to a table named by its simple name and reads and writes its plain fields
 * by reflection through ContentValues and cursors. save() inserts the row or, when baseObjId is
 * set, updates it. It then writes the parent's row id into the <parent>_id column of each
 * already-saved list member. query() builds new instances from rows ordered by id and, when eager,
 * fills each link list with one more query per parent. ensure() runs once per class until
 * forgetTables(), creating tables and only ever adding missing columns.
 */
public final class ModelStore {

    private static final Set<Class<?>> sEnsured = new HashSet<>();

    private ModelStore() {
    }

    /** Tables are checked again after LitePal.initialize opens another database. */
    public static synchronized void forgetTables() {
        sEnsured.clear();
    }

    static boolean save(LitePalSupport model) {
        SQLiteDatabase db = LitePal.getDatabase();
        Class<?> type = model.getClass();
        ensure(db, type);
        try {
            ContentValues values = new ContentValues();
            for (Field f : columns(type)) {
                put(values, f.getName(), f.get(model));
            }
            if (model.baseObjId > 0) {
                db.update(table(type), values, "id = ?", new String[]{String.valueOf(model.baseObjId)});
            } else {
                long id = db.insert(table(type), null, values);
                if (id == -1) {
                    return false;
                }
                model.baseObjId = id;
                setIdField(model, id);
            }
            // Saved members of the model's lists are linked to it through their <parent>_id column.
            for (Field f : links(type)) {
                Collection<?> items = (Collection<?>) f.get(model);
                if (items == null) {
                    continue;
                }
                ContentValues link = new ContentValues();
                link.put(foreignKey(type), model.baseObjId);
                for (Object item : items) {
                    LitePalSupport child = (LitePalSupport) item;
                    if (child != null && child.isSaved()) {
                        db.update(table(child.getClass()), link, "id = ?", new String[]{String.valueOf(child.baseObjId)});
                    }
                }
            }
            return true;
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    public static <T extends LitePalSupport> List<T> query(Class<T> type, String where, String[] args, boolean eager) {
        SQLiteDatabase db = LitePal.getDatabase();
        ensure(db, type);
        List<T> result = new ArrayList<>();
        try (Cursor cursor = db.query(table(type), null, where, args, null, null, "id")) {
            List<Field> columns = columns(type);
            while (cursor.moveToNext()) {
                T model = newInstance(type);
                for (Field f : columns) {
                    int index = cursor.getColumnIndex(f.getName());
                    if (index >= 0 && !cursor.isNull(index)) {
                        f.set(model, read(cursor, index, f.getType()));
                    }
                }
                model.baseObjId = cursor.getLong(cursor.getColumnIndex("id"));
                setIdField(model, model.baseObjId);
                result.add(model);
            }
            if (eager) {
                for (T model : result) {
                    for (Field f : links(type)) {
                        @SuppressWarnings("unchecked")
                        Class<? extends LitePalSupport> child = (Class<? extends LitePalSupport>) elementType(f);
                        f.set(model, new ArrayList<>(query(child, foreignKey(type) + " = ?",
                                new String[]{String.valueOf(model.baseObjId)}, false)));
                    }
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return result;
    }

    private static synchronized void ensure(SQLiteDatabase db, Class<?> type) {
        if (!sEnsured.add(type)) {
            return;
        }
        db.execSQL("CREATE TABLE IF NOT EXISTS " + table(type) + " (id INTEGER PRIMARY KEY AUTOINCREMENT)");
        for (Field f : columns(type)) {
            addColumn(db, table(type), f.getName(), sqlType(f.getType()));
        }
        for (Field f : links(type)) {
            Class<?> child = elementType(f);
            ensure(db, child);
            addColumn(db, table(child), foreignKey(type), "INTEGER");
        }
    }

    private static void addColumn(SQLiteDatabase db, String table, String column, String sqlType) {
        try (Cursor info = db.rawQuery("PRAGMA table_info(" + table + ")", null)) {
            int nameIndex = info.getColumnIndex("name");
            while (info.moveToNext()) {
                if (column.equalsIgnoreCase(info.getString(nameIndex))) {
                    return;
                }
            }
        }
        db.execSQL("ALTER TABLE " + table + " ADD COLUMN " + column + " " + sqlType);
    }

    private static String table(Class<?> type) {
        return type.getSimpleName();
    }

    private static String foreignKey(Class<?> parent) {
        return parent.getSimpleName().toLowerCase(Locale.ROOT) + "_id";
    }

    /** Fields of a plain type, declared by the model and its superclasses below LitePalSupport. */
    private static List<Field> columns(Class<?> type) {
        List<Field> fields = new ArrayList<>();
        for (Field f : declaredFields(type)) {
            if (sqlType(f.getType()) != null && !f.getName().equalsIgnoreCase("id")) {
                fields.add(f);
            }
        }
        return fields;
    }

    /** Collection fields whose elements are models: one-to-many links. */
    private static List<Field> links(Class<?> type) {
        List<Field> fields = new ArrayList<>();
        for (Field f : declaredFields(type)) {
            if (Collection.class.isAssignableFrom(f.getType()) && elementType(f) != null) {
                fields.add(f);
            }
        }
        return fields;
    }

    private static List<Field> declaredFields(Class<?> type) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = type; c != null && c != LitePalSupport.class && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                int m = f.getModifiers();
                if (!Modifier.isStatic(m) && !Modifier.isTransient(m) && !f.isSynthetic()) {
                    f.setAccessible(true);
                    fields.add(f);
                }
            }
        }
        return fields;
    }

    private static Class<?> elementType(Field f) {
        Type generic = f.getGenericType();
        if (generic instanceof ParameterizedType) {
            Type[] args = ((ParameterizedType) generic).getActualTypeArguments();
            if (args.length == 1 && args[0] instanceof Class && LitePalSupport.class.isAssignableFrom((Class<?>) args[0])) {
                return (Class<?>) args[0];
            }
        }
        return null;
    }

    /**
     * A field of any other type, such as Date or byte[], gets no column here, so it is neither
     * saved nor read back, unlike LitePal, which stores Date and byte[] fields.
     */
    private static String sqlType(Class<?> t) {
        if (t == int.class || t == Integer.class || t == long.class || t == Long.class || t == short.class
                || t == Short.class || t == byte.class || t == Byte.class || t == boolean.class || t == Boolean.class) {
            return "INTEGER";
        }
        if (t == float.class || t == Float.class || t == double.class || t == Double.class) {
            return "REAL";
        }
        if (t == String.class || t == char.class || t == Character.class) {
            return "TEXT";
        }
        return null;
    }

    private static void put(ContentValues values, String column, Object value) {
        if (value == null) {
            values.putNull(column);
        } else if (value instanceof Boolean) {
            values.put(column, (Boolean) value ? 1 : 0);
        } else if (value instanceof Number) {
            if (value instanceof Float || value instanceof Double) {
                values.put(column, ((Number) value).doubleValue());
            } else {
                values.put(column, ((Number) value).longValue());
            }
        } else {
            values.put(column, String.valueOf(value));
        }
    }

    private static Object read(Cursor cursor, int index, Class<?> t) {
        if (t == int.class || t == Integer.class) return cursor.getInt(index);
        if (t == long.class || t == Long.class) return cursor.getLong(index);
        if (t == short.class || t == Short.class) return cursor.getShort(index);
        if (t == byte.class || t == Byte.class) return (byte) cursor.getInt(index);
        if (t == boolean.class || t == Boolean.class) return cursor.getInt(index) != 0;
        if (t == float.class || t == Float.class) return cursor.getFloat(index);
        if (t == double.class || t == Double.class) return cursor.getDouble(index);
        if (t == char.class || t == Character.class) {
            String s = cursor.getString(index);
            return s.isEmpty() ? '\0' : s.charAt(0);
        }
        return cursor.getString(index);
    }

    /** A model that declares its own id field gets the row id in it. */
    private static void setIdField(LitePalSupport model, long id) throws IllegalAccessException {
        for (Field f : declaredFields(model.getClass())) {
            if (f.getName().equalsIgnoreCase("id")) {
                if (f.getType() == long.class || f.getType() == Long.class) {
                    f.set(model, id);
                } else if (f.getType() == int.class || f.getType() == Integer.class) {
                    f.set(model, (int) id);
                }
                return;
            }
        }
    }

    private static <T> T newInstance(Class<T> type) {
        try {
            Constructor<T> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("A LitePal model needs a no-argument constructor: " + type, e);
        }
    }
}
