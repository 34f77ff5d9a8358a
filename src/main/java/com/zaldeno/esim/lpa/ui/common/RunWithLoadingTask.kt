/*
 * Runs a suspending action while the shared state shows loading, and records any non-cancellation
 * Exception as the error.
 */
package com.zaldeno.esim.lpa.ui.common

import kotlin.coroutines.cancellation.CancellationException

suspend fun CommonViewModel.runWithLoadingTask(loadingPrompt: String?, action: suspend () -> Unit) {
    try {
        mutableCommonUiState.value = mutableCommonUiState.value.copy(loading = true, loadingPrompt = loadingPrompt)
        action()
    } catch (e: CancellationException) {
        // Rethrown so coroutine cancellation propagates instead of being shown as an error.
        throw e
    } catch (t: Exception) {
        t.printStackTrace()
        mutableCommonUiState.value = mutableCommonUiState.value.copy(error = t)
    } finally {
        mutableCommonUiState.value = mutableCommonUiState.value.copy(loading = false, loadingPrompt = null)
    }
}
