/*
 * Keeps the typed code in remembered state, feeds it to a TextInputDialog and enables confirm only
 * while the code is non-blank.
 */
package com.zaldeno.esim.lpa.ui.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import com.zaldeno.esim.lpa.R

/** Confirmation-code dialog: onConfirm gets the code typed; onCancel on dismiss. */
object ConfirmCodeDialog {
    @JvmStatic
    @Composable
    fun Show(onCancel: () -> Unit, onConfirm: (String) -> Unit) {
        // Starts empty, so confirm is off at first, and a code of only spaces keeps it off.
        var code by remember { mutableStateOf("") }
        TextInputDialog.Show(stringResource(R.string.confirm_code), code, { code = it }, stringResource(R.string.placeholder_confirm_code),
            { onConfirm(code) }, onCancel, enabled = code.isNotBlank())
    }
}
