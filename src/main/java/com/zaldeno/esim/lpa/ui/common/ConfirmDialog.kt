/*
 * Passes its arguments to BaseDialog and puts one ConfirmDialogButton in the actions row.
 */
package com.zaldeno.esim.lpa.ui.common

import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable

/** ConfirmDialog: a BaseDialog with one confirm button. */
object ConfirmDialog {
    @JvmStatic
    @Composable
    fun Show(
        title: String,
        message: String?,
        content: (@Composable () -> Unit)?,
        onConfirm: () -> Unit,
        colors: ButtonColors = ButtonDefaults.buttonColors(),
    ) {
        // onConfirm is also the dismiss handler, so back or a tap outside acts like pressing the
        // button.
        BaseDialog.Show(title, message, content, onConfirm) { ConfirmDialogButton(onConfirm, colors)(this) }
    }
}
