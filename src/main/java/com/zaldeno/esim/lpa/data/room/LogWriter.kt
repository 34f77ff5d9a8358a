/*
 * Queues log rows for LogDao.insert on an IO coroutine, so write returns before the database is
 * touched.
 */
package com.zaldeno.esim.lpa.data.room

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Writes log entries to the database in the background.
 */
class LogWriter(appDatabase: AppDatabase) {
    /**
     * SupervisorJob keeps one failed insert from cancelling later writes.
     */
    val scope: CoroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    val logDao: LogDao = appDatabase.logDao()

    fun write(e: Throwable?, type: String, tag: String, message: String) {
        val logs = ArrayList<LogEntry>()
        logs.add(LogEntry(tag, message, type))
        // An exception message becomes a second row sharing tag and type.
        if (e?.message != null) {
            logs.add(LogEntry(tag, e.message!!, type))
        }
        scope.launch {
            logDao.insert(*logs.toTypedArray())
        }
    }
}
