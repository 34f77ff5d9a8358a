/*
 * Room database implementation for a single Log table. It builds the open helper around
 * LogSchemaDelegate, lazily creates one LogDao, wipes the table on request and tracks changes to
 * Log. Its static helpers give LogSchemaDelegate access to the callback list and the database
 * field, and let it start the invalidation tracker while the helper opens or migrates the file.
 */
package com.zaldeno.esim.lpa.data.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Volatile so that the unlocked null check in logDao sees a fully published instance.
     */
    public volatile LogDao logDao;

    /**
     * The destructive, create and open accessors all return the same mCallbacks list; each name
     * only tells which delegate hook reads it.
     */
    public static List callbacksForDestructive(AppDatabase_Impl appDatabase_Impl) {
        return appDatabase_Impl.mCallbacks;
    }

    public static List callbacksForCreate(AppDatabase_Impl appDatabase_Impl) {
        return appDatabase_Impl.mCallbacks;
    }

    /**
     * LogSchemaDelegate.onOpen calls this before tracker setup, so the database field is set
     * first.
     */
    public static void setDatabase(AppDatabase_Impl appDatabase_Impl, SupportSQLiteDatabase supportSQLiteDatabase) {
        appDatabase_Impl.mDatabase = supportSQLiteDatabase;
    }

    public static List callbacksForOpen(AppDatabase_Impl appDatabase_Impl) {
        return appDatabase_Impl.mCallbacks;
    }

    public static void initInvalidationTracker(AppDatabase_Impl appDatabase_Impl, SupportSQLiteDatabase supportSQLiteDatabase) {
        appDatabase_Impl.internalInitInvalidationTracker(supportSQLiteDatabase);
    }

    @Override // com.zaldeno.esim.lpa.data.room.AppDatabase
    public final LogDao logDao() {
        LogDao instance;
        // Double-checked locking: the fast path skips the lock once the DAO exists, and the second
        // check inside the lock stops two threads from creating two instances.
        if (this.logDao != null) {
            return this.logDao;
        }
        synchronized (this) {
            if (this.logDao == null) {
                this.logDao = new LogDao(this);
            }
            instance = this.logDao;
        }
        return instance;
    }

    @Override // androidx.room.RoomDatabase
    public final void clearAllTables() {
        super.assertNotMainThread();
        SupportSQLiteDatabase writableDatabase = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            writableDatabase.execSQL("DELETE FROM `Log`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The checkpoint and VACUUM run in finally even when the delete failed; VACUUM is
            // skipped while an outer transaction is still open, because SQLite refuses to vacuum
            // inside a transaction.
            writableDatabase.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!writableDatabase.inTransaction()) {
                writableDatabase.execSQL("VACUUM");
            }
        }
    }

    @Override // androidx.room.RoomDatabase
    public final InvalidationTracker createInvalidationTracker() {
        // Only the Log table is observed, and the two empty maps mean there are no shadow tables
        // or views.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "Log");
    }

    @Override // androidx.room.RoomDatabase
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        // The first hash string must equal the one that LogSchemaDelegate.createAllTables writes
        // into room_master_table.
        RoomOpenHelper roomOpenHelper = new RoomOpenHelper(databaseConfiguration, new LogSchemaDelegate(this), "f298f4e94c684f9d3cea4a64afa535e2", "9ec26f7995835c9009ba9101c4ca9008");
        SupportSQLiteOpenHelper.Configuration.Builder builder = SupportSQLiteOpenHelper.Configuration.builder(databaseConfiguration.context);
        builder.name(databaseConfiguration.name);
        builder.callback(roomOpenHelper);
        return databaseConfiguration.sqliteOpenHelperFactory.create(builder.build());
    }

    @Override // androidx.room.RoomDatabase
    public final List getAutoMigrations(Map map) {
        return new ArrayList();
    }

    @Override // androidx.room.RoomDatabase
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override // androidx.room.RoomDatabase
    public final Map getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        hashMap.put(LogDao.class, Collections.emptyList());
        return hashMap;
    }
}
