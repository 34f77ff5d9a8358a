/*
 * Draws a cancel button and a confirm button side by side inside a row owned by the caller, each
 * with its own click handler and colors. The labels come from MyAlertDialogLambdas.
 */
package com.zaldeno.esim.lpa.ui.common

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class DialogButtonsContent(
    val onDismissClick: () -> Unit,
    val dismissColors: ButtonColors,
    val onConfirmClick: () -> Unit,
    val confirmColors: ButtonColors,
) {
    @Composable
    operator fun invoke(scope: RowScope) {
        // Modifier.weight only exists inside a RowScope, which is why the scope is passed in. Both
        // weights are 1f, so the two buttons split the row width left after the Gap equally.
        with(scope) {
            Button(
                onClick = onDismissClick,
                modifier = Modifier.weight(1f),
                colors = dismissColors,
                content = { MyAlertDialogLambdas.cancelLabel(this, currentComposer, 0) }
            )
            Gap(10.dp)
            Button(
                onClick = onConfirmClick,
                modifier = Modifier.weight(1f),
                colors = confirmColors,
                content = { MyAlertDialogLambdas.confirmLabel(this, currentComposer, 0) }
            )
        }
    }
}
