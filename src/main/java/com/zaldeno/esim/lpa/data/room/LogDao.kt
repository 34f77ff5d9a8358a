/*
 * insert suspends while Room runs LogQueryTask kind 0. The adapter and the delete statement are
 * built once, together with the DAO.
 */
package com.zaldeno.esim.lpa.data.room

import androidx.room.CoroutinesRoom

/**
 * The Log table's DAO, as AppDatabase_Impl builds it: rows go in through LogQueryTask kind 0 and
 * LogInsertionAdapter, old rows go out through DeleteLogsTask and DeleteOldLogsStatement.
 */
class LogDao(@JvmField val database: AppDatabase_Impl) {
    @JvmField
    val insertionAdapter = LogInsertionAdapter(this, database)

    @JvmField
    val deleteStatement = DeleteOldLogsStatement(database)

    suspend fun insert(vararg logs: LogEntry) {
        // Passing true makes Room run the task in one transaction, so a batch of logs commits
        // together or not at all.
        CoroutinesRoom.execute(database, true, LogQueryTask(this, logs, 0))
    }
}
