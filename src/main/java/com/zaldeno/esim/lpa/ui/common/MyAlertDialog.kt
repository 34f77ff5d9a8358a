/*
 * Passes the title and description to BaseDialog and fills the actions row with
 * DialogButtonsContent's dismiss and confirm buttons.
 */
package com.zaldeno.esim.lpa.ui.common

import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable

/**
 * MyAlertDialog: a BaseDialog with a dismiss and a confirm button. Back or a tap outside runs
 * onWindowDismiss, or onDismissRequest when none is given.
 */
object MyAlertDialog {
    @JvmStatic
    @Composable
    fun Show(
        title: String,
        description: String,
        onWindowDismiss: (() -> Unit)? = null,
        onDismissRequest: () -> Unit,
        onConfirmation: () -> Unit,
        confirmButtonColor: ButtonColors = ButtonDefaults.buttonColors(),
        dismissButtonColor: ButtonColors = ButtonDefaults.buttonColors(),
    ) {
        // Only the window dismissal falls back. The dismiss button always runs onDismissRequest,
        // even when onWindowDismiss is set.
        BaseDialog.Show(title, description, null, onWindowDismiss ?: onDismissRequest) {
            DialogButtonsContent(onDismissRequest, dismissButtonColor, onConfirmation, confirmButtonColor)(this)
        }
    }
}
