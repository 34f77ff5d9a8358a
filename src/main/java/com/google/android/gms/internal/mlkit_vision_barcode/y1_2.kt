package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import com.zaldeno.esim.lpa.ui.common.ConfirmDialogButton

/** ConfirmDialog: a BaseDialog with one confirm button. */
object y1_2 {
    @JvmStatic
    @Composable
    fun a(
        title: String,
        message: String?,
        content: (@Composable () -> Unit)?,
        onConfirm: () -> Unit,
        colors: ButtonColors = ButtonDefaults.buttonColors(),
    ) {
        x1_2.a(title, message, content, onConfirm) { ConfirmDialogButton(onConfirm, colors)(this) }
    }
}
