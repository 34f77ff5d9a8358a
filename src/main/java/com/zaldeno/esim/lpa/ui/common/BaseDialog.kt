/*
 * Opens a Compose Dialog with the given dismiss handler. It draws the body by building a
 * BaseDialogSurface and invoking it directly with the current composer.
 */
package com.zaldeno.esim.lpa.ui.common

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.window.Dialog

/** BaseDialog: title, optional content and message, then the actions row (body: BaseDialogSurface). */
object BaseDialog {
    @JvmStatic
    @Composable
    fun Show(
        title: String,
        message: String?,
        content: (@Composable () -> Unit)? = null,
        onDismissRequest: () -> Unit,
        actions: @Composable RowScope.() -> Unit,
    ) {
        Dialog(onDismissRequest) {
            // actions must be a ComposableLambda at runtime or this cast throws. Mask 0 has low
            // bits 0, so the surface never takes its skip path on this call.
            BaseDialogSurface(title, content as Function2<*, *, *>?, message, actions as ComposableLambda)
                .invoke(currentComposer, 0)
        }
    }
}
