/*
 * Callable that does one of three jobs, chosen by kind: insert log entries, read log rows from a
 * query, or call into a barcode scanner with an input. The LogDao constructor takes kind from its
 * caller and expects an entry array for kind 0 and a RoomSQLiteQuery for kind 1. The scanner
 * constructor fixes kind 2, which takes the default branch. Each branch frees what it opens in
 * finally blocks.
 */
package com.zaldeno.esim.lpa.data.room;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.google.android.gms.internal.mlkit_vision_common.la;
import com.google.android.gms.internal.mlkit_vision_common.ma;
import com.google.android.gms.internal.mlkit_vision_common.ta;
import com.google.android.gms.internal.mlkit_vision_common.ua;
import com.google.mlkit.vision.barcode.internal.BarcodeScannerImpl;
import com.google.mlkit.vision.common.internal.MobileVisionBase;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class LogQueryTask implements Callable {
    /**
     * Any value other than 0 or 1 falls to the default branch, which casts owner and argument the
     * way the scanner constructor stores them.
     */
    public final int kind;
    public final Object argument;
    public final Object owner;

    public LogQueryTask(BarcodeScannerImpl barcodeScannerImpl, l2.a_2 input) {
        this.kind = 2;
        this.argument = barcodeScannerImpl;
        this.owner = input;
    }

    public LogQueryTask(LogDao logDao, Object argument, int kind) {
        this.kind = kind;
        this.owner = logDao;
        this.argument = argument;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws a2.a_2 {
        Object createTime;
        switch (this.kind) {
            case 0:
                LogDao logDao = (LogDao) owner;
                LogEntry[] logEntries = (LogEntry[]) argument;
                RoomDatabase roomDatabase = logDao.database;
                // All entries go in one transaction, so a failing entry rolls back the whole batch
                // and none of it is kept.
                roomDatabase.beginTransaction();
                try {
                    logDao.insertionAdapter.insert(logEntries);
                    roomDatabase.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    roomDatabase.endTransaction();
                }
            case 1:
                RoomSQLiteQuery roomSQLiteQuery = (RoomSQLiteQuery) argument;
                Cursor cursor = DBUtil.query(((LogDao) owner).database, roomSQLiteQuery, false, null);
                try {
                    // Columns are looked up by name, so a missing column throws here instead of
                    // reading from a wrong index.
                    int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int tagColumn = CursorUtil.getColumnIndexOrThrow(cursor, "tag");
                    int messageColumn = CursorUtil.getColumnIndexOrThrow(cursor, "message");
                    int typeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                    int createTimeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "create_time");
                    // The list is sized from the row count so it does not have to grow while it
                    // fills.
                    ArrayList entries = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int id = cursor.getInt(idColumn);
                        String tag = cursor.getString(tagColumn);
                        String message = cursor.getString(messageColumn);
                        String type = cursor.getString(typeColumn);
                        // A NULL create_time stops the whole read with IllegalStateException
                        // instead of skipping the row, and the entries built so far are discarded.
                        Long createTimeMillis = cursor.isNull(createTimeColumn) ? null : Long.valueOf(cursor.getLong(createTimeColumn));
                        if (createTimeMillis != null) {
                            createTime = new Date(createTimeMillis.longValue());
                        } else {
                            createTime = null;
                        }
                        if (createTime != null) {
                            entries.add(new LogEntry(id, tag, message, type, (Date) createTime));
                        } else {
                            throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                        }
                    }
                    return entries;
                } finally {
                    // Runs both on success and after any throw, so the cursor is always closed and
                    // the query always released.
                    cursor.close();
                    roomSQLiteQuery.release();
                }
            default:
                l2.a_2 input = (l2.a_2) owner;
                MobileVisionBase mobileVisionBase = (MobileVisionBase) argument;
                HashMap traces = ma.f;
                ua.b();
                int flag = ta.a;
                ua.b();
                ma trace;
                if (!Boolean.parseBoolean("")) {
                    trace = la.g;
                } else {
                    HashMap traceMap = ma.f;
                    if (traceMap.get("detectorTaskWithResource#run") == null) {
                        traceMap.put("detectorTaskWithResource#run", new ma("detectorTaskWithResource#run"));
                    }
                    trace = (ma) traceMap.get("detectorTaskWithResource#run");
                }
                trace.b();
                List list;
                try {
                    list = mobileVisionBase.b.b(input);
                } catch (Throwable th2) {
                    try {
                        trace.close();
                    } catch (Throwable th3) {
                        // addSuppressed is looked up reflectively; any failure to attach it is ignored
                        Object[] suppressedArgs = {th3};
                        try {
                            Class[] parameterTypes = {Throwable.class};
                            Throwable.class.getDeclaredMethod("addSuppressed", parameterTypes).invoke(th2, suppressedArgs);
                        } catch (Exception ignored) {
                        }
                    }
                    throw th2;
                }
                // On success the trace is closed before the list is returned, so a failure from
                // that close propagates in place of the result.
                trace.close();
                return list;
        }
    }
}
