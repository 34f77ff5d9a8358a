/*
 * Lays out a dialog body as one centered column: a title heading, then optional custom content,
 * then an optional message block, then a caller-supplied row of actions. Callers build an instance
 * with fixed values and invoke it like a composable function.
 */
package com.zaldeno.esim.lpa.ui.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class BaseDialogContent(
    val title: String,
    val content: (@Composable () -> Unit)?,
    val message: String?,
    val actions: @Composable (RowScope.() -> Unit),
) {
    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier
                .padding(
                    horizontal = 18.dp, vertical = 25.5.dp
                ), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = title, style = MaterialTheme.typography.headlineSmall
            )
            Gap(16.dp)
            content?.invoke()
            // When message is null, the whole inner column and its trailing Gap are skipped, so
            // the actions sit one Gap below the content instead of two.
            if (message != null) {
                Column(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = message,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodyMedium
                    )
                    Gap(16.dp)
                }
            }
            Gap(16.dp)
            // actions runs with RowScope as its receiver, so the caller's buttons can use
            // Modifier.weight to share the row width.
            Row(
                horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top
            ) {
                actions()
            }
        }
    }
}
