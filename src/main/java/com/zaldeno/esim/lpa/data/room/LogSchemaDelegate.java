/*
 * Tells Room how to build, check and tear down the version-1 Log schema, and passes open, create
 * and destructive-migration events to the database's registered callbacks. Room's open helper
 * calls these hooks while it opens the file. onOpen also stores the open database in
 * AppDatabase_Impl and starts its invalidation tracker before any callback runs.
 */
package com.zaldeno.esim.lpa.data.room;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class LogSchemaDelegate extends RoomOpenHelper.Delegate {
    public final AppDatabase_Impl database;

    public LogSchemaDelegate(AppDatabase_Impl appDatabase_Impl) {
        // Schema version 1; the open helper compares it with the file's version to decide whether
        // to create, migrate or do nothing.
        super(1);
        this.database = appDatabase_Impl;
    }

    @Override // androidx.room.RoomOpenHelper.Delegate
    public final void createAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
        // These columns must match the expected TableInfo in onValidateSchema, or opening the
        // database fails validation.
        supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `Log` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `tag` TEXT NOT NULL, `message` TEXT NOT NULL, `type` TEXT NOT NULL, `create_time` INTEGER NOT NULL)");
        supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id 42 row holds the identity hash, which must equal the first hash that
        // AppDatabase_Impl.createOpenHelper passes to RoomOpenHelper; OR REPLACE keeps a single
        // row however often this runs.
        supportSQLiteDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f298f4e94c684f9d3cea4a64afa535e2')");
    }

    @Override // androidx.room.RoomOpenHelper.Delegate
    public final void dropAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
        supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `Log`");
        // Callbacks hear about the destructive migration only after the table has already been
        // dropped.
        List callbacksForDestructive = AppDatabase_Impl.callbacksForDestructive(this.database);
        // The null check covers a database built without any callback list.
        if (callbacksForDestructive != null) {
            Iterator it = callbacksForDestructive.iterator();
            while (it.hasNext()) {
                ((RoomDatabase.Callback) it.next()).onDestructiveMigration(supportSQLiteDatabase);
            }
        }
    }

    @Override // androidx.room.RoomOpenHelper.Delegate
    public final void onCreate(SupportSQLiteDatabase supportSQLiteDatabase) {
        List callbacksForCreate = AppDatabase_Impl.callbacksForCreate(this.database);
        if (callbacksForCreate != null) {
            Iterator it = callbacksForCreate.iterator();
            while (it.hasNext()) {
                ((RoomDatabase.Callback) it.next()).onCreate(supportSQLiteDatabase);
            }
        }
    }

    @Override // androidx.room.RoomOpenHelper.Delegate
    public final void onOpen(SupportSQLiteDatabase supportSQLiteDatabase) {
        AppDatabase_Impl appDatabase_Impl = this.database;
        // The database is recorded and the tracker initialized before the open callbacks run, so
        // the callbacks work against a database object that is already wired up.
        AppDatabase_Impl.setDatabase(appDatabase_Impl, supportSQLiteDatabase);
        AppDatabase_Impl.initInvalidationTracker(appDatabase_Impl, supportSQLiteDatabase);
        List callbacksForOpen = AppDatabase_Impl.callbacksForOpen(appDatabase_Impl);
        if (callbacksForOpen != null) {
            Iterator it = callbacksForOpen.iterator();
            while (it.hasNext()) {
                ((RoomDatabase.Callback) it.next()).onOpen(supportSQLiteDatabase);
            }
        }
    }

    /**
     * Nothing needs doing after a migration for this schema.
     */
    @Override // androidx.room.RoomOpenHelper.Delegate
    public final void onPostMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
    }

    @Override // androidx.room.RoomOpenHelper.Delegate
    public final void onPreMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
        DBUtil.dropFtsSyncTriggers(supportSQLiteDatabase);
    }

    @Override // androidx.room.RoomOpenHelper.Delegate
    public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase supportSQLiteDatabase) {
        HashMap hashMap = new HashMap(5);
        // Each Column takes the name, type, not-null flag, primary-key position, default value and
        // creation source; only id has position 1, which makes it the sole primary key column.
        hashMap.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        hashMap.put("tag", new TableInfo.Column("tag", "TEXT", true, 0, null, 1));
        hashMap.put("message", new TableInfo.Column("message", "TEXT", true, 0, null, 1));
        hashMap.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
        hashMap.put("create_time", new TableInfo.Column("create_time", "INTEGER", true, 0, null, 1));
        TableInfo expectedInfo = new TableInfo("Log", hashMap, new HashSet(0), new HashSet(0));
        TableInfo read = TableInfo.read(supportSQLiteDatabase, "Log");
        // Any difference in columns, types, nullability or keys fails the check, and the message
        // prints both table descriptions so the mismatch can be read directly.
        if (expectedInfo.equals(read)) {
            return new RoomOpenHelper.ValidationResult(true, null);
        }
        return new RoomOpenHelper.ValidationResult(false, "Log(com.zaldeno.esim.lpa.data.room.Log).\n Expected:\n" + expectedInfo + "\n Found:\n" + read);
    }
}
