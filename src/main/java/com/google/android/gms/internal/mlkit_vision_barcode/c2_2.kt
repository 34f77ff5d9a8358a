package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import com.zaldeno.esim.lpa.ui.common.DialogButtonsContent

/**
 * MyAlertDialog: a BaseDialog with a dismiss and a confirm button. Back or a tap outside runs
 * onWindowDismiss, or onDismissRequest when none is given.
 */
object c2_2 {
    @JvmStatic
    @Composable
    fun a(
        title: String,
        description: String,
        onWindowDismiss: (() -> Unit)? = null,
        onDismissRequest: () -> Unit,
        onConfirmation: () -> Unit,
        confirmButtonColor: ButtonColors = ButtonDefaults.buttonColors(),
        dismissButtonColor: ButtonColors = ButtonDefaults.buttonColors(),
    ) {
        x1_2.a(title, description, null, onWindowDismiss ?: onDismissRequest) {
            DialogButtonsContent(onDismissRequest, dismissButtonColor, onConfirmation, confirmButtonColor)(this)
        }
    }
}
