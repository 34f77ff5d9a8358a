package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.window.Dialog
import com.zaldeno.esim.lpa.ui.common.BaseDialogSurface

/** BaseDialog: title, optional content and message, then the actions row (body: BaseDialogSurface). */
object x1_2 {
    @JvmStatic
    @Composable
    fun a(
        title: String,
        message: String?,
        content: (@Composable () -> Unit)? = null,
        onDismissRequest: () -> Unit,
        actions: @Composable RowScope.() -> Unit,
    ) {
        Dialog(onDismissRequest) {
            BaseDialogSurface(title, content as Function2<*, *, *>?, message, actions as ComposableLambda)
                .invoke(currentComposer, 0)
        }
    }
}
