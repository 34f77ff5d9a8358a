package com.zaldeno.esim.lpa.ui.common

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Button for a dialog action row; onClick and colors come from the caller, and the content is
 * always confirmLabel.
 */
class ConfirmDialogButton(
    val onClick: () -> Unit,
    val colors: ButtonColors,
) {

    @Composable
    operator fun invoke(scope: RowScope) {
        // Every button is at least 144.5 dp wide, however short its content.
        Button(
            onClick = onClick,
            colors = colors,
            modifier = Modifier
                .sizeIn(minWidth = 144.5.dp),
            content = { ConfirmDialogLambdas.confirmLabel(this, currentComposer, 0) },
        )
    }

}
