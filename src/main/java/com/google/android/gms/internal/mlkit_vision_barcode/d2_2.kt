package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import com.zaldeno.esim.lpa.ui.common.TextInputDialogButtons
import com.zaldeno.esim.lpa.ui.common.TextInputDialogContent

/** TextInputDialog: a BaseDialog holding one text field; confirm is enabled only while enabled is true. */
object d2_2 {
    @JvmStatic
    @Composable
    fun a(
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
        x1_2.a(title, null, TextInputDialogContent(text, placeholder, onTextChange) as @Composable () -> Unit, onDismiss) {
            TextInputDialogButtons(onDismiss, dismissColors, onConfirm, enabled, confirmColors)(this)
        }
    }
}
