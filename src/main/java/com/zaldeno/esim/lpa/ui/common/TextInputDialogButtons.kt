/*
 * Row content for a text input dialog: a cancel button and a confirm button of equal width,
 * separated by a 16 dp Gap, with the confirm button's enabled state supplied by the caller.
 */
package com.zaldeno.esim.lpa.ui.common

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class TextInputDialogButtons(
    val dismissAction: () -> Unit,
    val dismissColors: ButtonColors,
    val confirmAction: () -> Unit,
    val confirmEnabled: Boolean,
    val confirmColors: ButtonColors) {

    @Composable
    operator fun invoke(rowScope: RowScope) {
        // Modifier.weight needs a RowScope receiver, so both buttons are built inside the passed
        // scope and split the remaining width evenly.
        rowScope.run {
            Button(onClick = dismissAction, modifier = Modifier.weight(1f), colors = dismissColors, content = { TextFieldDialogLambdas.cancelLabel(this, currentComposer, 0) })
            Gap(16.dp)
            Button(onClick = confirmAction, modifier = Modifier.weight(1f), enabled = confirmEnabled, colors = confirmColors, content = { TextFieldDialogLambdas.confirmLabel(this, currentComposer, 0) })
        }
    }
}
