package com.zaldeno.esim.lpa.ui.common

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

abstract class CommonViewModel : ViewModel() {
    val mutableCommonUiState: MutableStateFlow<CommonUiState> = MutableStateFlow(CommonUiState(false, null, null, null))
    /**
     * commonUiState is the same instance as mutableCommonUiState, so a write through either one is seen by both.
     */
    val commonUiState: MutableStateFlow<CommonUiState> = mutableCommonUiState

    // Runs the task on the IO dispatcher.
    fun launchTask(loadingPrompt: String? = null, action: suspend () -> Unit) {
        // The block runs off the main thread, so it must not touch views directly.
        viewModelScope.launch(Dispatchers.IO) {
            runWithLoadingTask(loadingPrompt, action)
        }
    }
    fun hideError() {
        // copy keeps every other field, so only error is cleared.
        mutableCommonUiState.value = mutableCommonUiState.value.copy(
            error = null
        )
    }
}
