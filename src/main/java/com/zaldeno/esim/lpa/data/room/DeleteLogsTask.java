/*
 * Deletes every log row created before a given timestamp. It runs the shared delete statement
 * inside a transaction and returns Unit.
 */
package com.zaldeno.esim.lpa.data.room;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DeleteLogsTask implements Callable {
    public final LogDao dao;
    public final long timestamp;

    public DeleteLogsTask(LogDao logDao, long timestamp) {
        this.dao = logDao;
        this.timestamp = timestamp;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        LogDao logDao = this.dao;
        SharedSQLiteStatement deleteOldLogsStatement = logDao.deleteStatement;
        RoomDatabase roomDatabase = logDao.database;
        SupportSQLiteStatement statement = deleteOldLogsStatement.acquire();
        // The comparison is strictly less-than: with timestamp 1000, a row at 999 is removed and a
        // row at 1000 is kept.
        statement.bindLong(1, this.timestamp);
        try {
            roomDatabase.beginTransaction();
            try {
                statement.executeUpdateDelete();
                roomDatabase.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                roomDatabase.endTransaction();
            }
        } finally {
            // The statement is released after the transaction ends, whether the delete succeeded
            // or threw, so the shared statement can be used again.
            deleteOldLogsStatement.release(statement);
        }
    }
}
