/*
 * Stand-in for LitePal (org.litepal), the object-relational store the app keeps its
 * play positions in (LocalVideoEntity, VideoLocation). Not the published library: a small working
 * replacement on Android's own SQLite, written from the app's calls. A model class
 * (a LitePalSupport subclass) is stored in the table of its simple name, one column per
 * field of a plain type; a List field of models is a one-to-many link kept in the child table's
 * "<parent>_id" column. Tables and missing columns are created when a class is first used, so no
 * litepal.xml is read. Values always go to SQLite as parameters.
 */
package org.litepal;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.crud.LitePalSupport;
import org.litepal.crud.ModelStore;

import java.util.Collection;

public class LitePal {

    private static final String DATABASE_NAME = "litepal.db";
    private static Context sContext;
    private static SQLiteDatabase sDatabase;

    /** Called once by the application; a new application (a new test) gets a fresh handle. */
    public static void initialize(Context context) {
        Context app = context.getApplicationContext() == null ? context : context.getApplicationContext();
        if (app != sContext) {
            sContext = app;
            sDatabase = null;
            ModelStore.forgetTables();
        }
    }

    public static synchronized SQLiteDatabase getDatabase() {
        if (sContext == null) {
            throw new IllegalStateException("LitePal.initialize(context) was not called");
        }
        if (sDatabase == null || !sDatabase.isOpen()) {
            sDatabase = sContext.openOrCreateDatabase(DATABASE_NAME, Context.MODE_PRIVATE, null);
        }
        return sDatabase;
    }

    /** conditions[0] is the where clause with ? placeholders, the rest are its values. */
    public static FluentQuery where(String... conditions) {
        return new FluentQuery(conditions);
    }

    /** Saves every model in one transaction. */
    public static <T extends LitePalSupport> boolean saveAll(Collection<T> collection) {
        SQLiteDatabase db = getDatabase();
        db.beginTransaction();
        try {
            for (T model : collection) {
                if (!model.save()) {
                    return false;
                }
            }
            db.setTransactionSuccessful();
            return true;
        } finally {
            db.endTransaction();
        }
    }
}
