/*
 * Shows a ConfirmDialog titled with the error string, whose button and window dismissal both run
 * onDismiss.
 */
package com.zaldeno.esim.lpa.ui.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zaldeno.esim.lpa.R

/** ErrorDialog: shows the error's own message (e.g. a ResultCodeException's), else "unknown error". */
object ErrorDialog {
    @JvmStatic
    @Composable
    fun Show(error: Throwable?, onDismiss: () -> Unit) {
        // A null error draws nothing, so clearing the error closes the dialog.
        if (error == null) return
        ConfirmDialog.Show(stringResource(R.string.error), error.message ?: stringResource(R.string.unknown_error), null, onDismiss)
    }
}
