/*
 * Prunes stored logs when created, then sets the splash status to COMPLETED only after the
 * deletion returns and a one-second pause.
 */
package com.zaldeno.esim.lpa.ui.splash

import androidx.room.CoroutinesRoom
import app.esim.MultiCallback
import com.zaldeno.esim.lpa.data.room.DeleteLogsTask
import com.zaldeno.esim.lpa.ui.common.CommonViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import com.zaldeno.esim.lpa.data.room.LogWriter
import java.util.Calendar

@HiltViewModel
class SplashViewModel @Inject constructor(
    private val logRepository: MultiCallback
) : CommonViewModel() {
    private val _uiState = MutableStateFlow(SplashUiState(SplashStatus.INITIAL))
    val uiState: StateFlow<SplashUiState> = _uiState

    init {
        launchTask(null) {
            // Remove logs older than one month
            val localDataSource = logRepository.target as LogWriter
            // The cutoff is now minus one calendar month; from March 31, Calendar clamps to the
            // last day of February at the same time of day.
            val calendar = Calendar.getInstance()
            calendar.add(Calendar.MONTH, -1)
            val timeInMillis = calendar.timeInMillis
            val logDao = localDataSource.logDao
            // Runs the deletion inside a database transaction and suspends until it returns.
            CoroutinesRoom.execute(logDao.database, true, DeleteLogsTask(logDao, timeInMillis))
            // Holds the splash on screen for at least one more second.
            delay(1000)
            _uiState.value = _uiState.value.copy(status = SplashStatus.COMPLETED)
        }
    }
}
