/*
 * Builds a BaseDialog with no message, a TextInputDialogContent body driven by text and
 * onTextChange, and TextInputDialogButtons in the actions row.
 */
package com.zaldeno.esim.lpa.ui.common

import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable

/** TextInputDialog: a BaseDialog holding one text field; confirm is enabled only while enabled is true. */
object TextInputDialog {
    @JvmStatic
    @Composable
    fun Show(
        title: String,
        text: String,
        onTextChange: (String) -> Unit,
        placeholder: String,
        onConfirm: () -> Unit,
        onDismiss: () -> Unit,
        confirmColors: ButtonColors = ButtonDefaults.buttonColors(),
        dismissColors: ButtonColors = ButtonDefaults.buttonColors(),
        enabled: Boolean = true,
    ) {
        // enabled goes only to the buttons, so the field stays editable while confirm is off.
        // onDismiss serves both the window dismissal and the dismiss button.
        BaseDialog.Show(title, null, TextInputDialogContent(text, placeholder, onTextChange) as @Composable () -> Unit, onDismiss) {
            TextInputDialogButtons(onDismiss, dismissColors, onConfirm, enabled, confirmColors)(this)
        }
    }
}
