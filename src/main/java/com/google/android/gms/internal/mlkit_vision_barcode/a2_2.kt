package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zaldeno.esim.lpa.R

/** ErrorDialog: shows the error's own message (e.g. a ResultCodeException's), else "unknown error". */
object a2_2 {
    @JvmStatic
    @Composable
    fun a(error: Throwable?, onDismiss: () -> Unit) {
        if (error == null) return
        y1_2.a(stringResource(R.string.error), error.message ?: stringResource(R.string.unknown_error), null, onDismiss)
    }
}
