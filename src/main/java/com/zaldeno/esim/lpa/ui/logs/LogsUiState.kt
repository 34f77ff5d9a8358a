/*
 * Holds formatted log lines and a file URI waiting to be shared.
 */
package com.zaldeno.esim.lpa.ui.logs

import android.net.Uri

data class LogsUiState(
    val items: List<String> = emptyList(),
    val logFileUri: Uri? = null,
)
