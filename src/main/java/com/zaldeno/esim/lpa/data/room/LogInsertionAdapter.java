/*
 * Binds a LogEntry's fields to the five placeholders of the Log insert, in the column order the
 * query lists.
 */
package com.zaldeno.esim.lpa.data.room;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Date;

public final class LogInsertionAdapter extends EntityInsertionAdapter<LogEntry> {
    public final LogDao dao;

    public LogInsertionAdapter(LogDao logDao, AppDatabase_Impl appDatabase_Impl) {
        super(appDatabase_Impl);
        this.dao = logDao;
    }

    @Override // androidx.room.EntityInsertionAdapter
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, LogEntry logEntry) {
        // nullif turns an id of 0 into NULL so that AUTOINCREMENT assigns a new id; any other id
        // is inserted as given, and OR ABORT fails the insert if that id already exists.
        supportSQLiteStatement.bindLong(1, logEntry.getId());
        supportSQLiteStatement.bindString(2, logEntry.getTag());
        supportSQLiteStatement.bindString(3, logEntry.getMessage());
        supportSQLiteStatement.bindString(4, logEntry.getType());
        // Date is stored as epoch milliseconds
        Date createTime = logEntry.getCreateTime();
        Long timestamp;
        if (createTime != null) {
            timestamp = createTime.getTime();
        } else {
            timestamp = null;
        }
        // A null createTime binds NULL, and the NOT NULL create_time column then rejects the
        // insert.
        if (timestamp == null) {
            supportSQLiteStatement.bindNull(5);
        } else {
            supportSQLiteStatement.bindLong(5, timestamp.longValue());
        }
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        return "INSERT OR ABORT INTO `Log` (`id`,`tag`,`message`,`type`,`create_time`) VALUES (nullif(?, 0),?,?,?,?)";
    }
}
