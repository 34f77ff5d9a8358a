package com.zaldeno.esim.lpa.ui.common

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

abstract class CommonViewModel : ViewModel() {
    val uiState: MutableStateFlow<CommonUiState> = MutableStateFlow(CommonUiState(false, null, null, null))
    /**
     * uiStateFlow is the same instance as uiState, so a write through either one is seen by both.
     */
    val uiStateFlow: MutableStateFlow<CommonUiState> = uiState

    // Runs the task on the IO dispatcher.
    fun launchTask(message: String?, block: suspend () -> Unit) {
        // The block runs off the main thread, so it must not touch views directly.
        viewModelScope.launch(Dispatchers.IO) {
            RunWithLoadingTask(message, block)
        }
    }
    fun hideError() {
        // copy keeps every other field, so only error is cleared.
        uiState.value = uiState.value.copy(
            error = null
        )
    }
}
