/*
 * Shared loading, error and message UI state, replaced whole through copy.
 */
package com.zaldeno.esim.lpa.ui.common

data class CommonUiState(
    val loading: Boolean,
    val loadingPrompt: String?,
    val error: Throwable?,
    val message: String?,
)
