/*
 * Loads every stored log entry, newest first, once when the ViewModel is created and turns each
 * entry into a display line held in a state flow. Loading runs inside CommonViewModel.launchTask.
 * The screen reads the flow, and both the screen and WriteLogFileAction write to it directly.
 */
package com.zaldeno.esim.lpa.ui.logs

import android.content.Context
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.util.createCancellationSignal
import app.esim.MultiCallback
import com.zaldeno.esim.lpa.data.room.LogEntry
import com.zaldeno.esim.lpa.data.room.LogQueryTask
import com.zaldeno.esim.lpa.data.room.LogWriter
import com.zaldeno.esim.lpa.ui.common.CommonViewModel
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow

class LogsViewModel(
    val context: Context,
    val logsRepository: MultiCallback,
) : CommonViewModel() {
    /**
     * Single source of state; uiState below is this same mutable flow, not a read-only view.
     */
    val uiStateFlow = MutableStateFlow(LogsUiState())

    val uiState = uiStateFlow

    init {
        launchTask(null) {
            // Load all stored logs, newest first, and format them as display lines
            val logDao = (logsRepository.target as LogWriter).logDao
            val query = RoomSQLiteQuery.acquire("SELECT * FROM Log ORDER By create_time DESC", 0)
            val cancellationSignal = createCancellationSignal()
            val logs = CoroutinesRoom.execute(
                logDao.database, false, cancellationSignal, LogQueryTask(logDao, query, 1)
            ) as List<LogEntry>
            // Each line joins the timestamp, the type in brackets and the message with no spaces,
            // giving "<timestamp>[type]message".
            uiStateFlow.value = uiStateFlow.value.copy(
                items = logs.map { log ->
                    "${
                        SimpleDateFormat(
                            "yyyy-MM-dd HH:mm:ss", Locale.getDefault()
                        ).format(
                            log.createTime
                        )
                    }[${log.type}]${log.message}"
                })
        }
    }
}
