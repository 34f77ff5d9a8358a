/*
 * Shared, reusable delete statement that removes Log rows whose create_time is below the single
 * bound parameter.
 */
package com.zaldeno.esim.lpa.data.room;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteOldLogsStatement extends SharedSQLiteStatement {
    public DeleteOldLogsStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        return "DELETE FROM Log WHERE create_time < ?";
    }
}
