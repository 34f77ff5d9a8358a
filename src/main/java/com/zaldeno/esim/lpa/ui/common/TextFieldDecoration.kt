/*
 * Wraps a caller's basic text field in the Material 3 outlined decoration, showing label as a
 * placeholder rather than a floating label. The caller passes the current text as value so the
 * decoration can tell whether the field is empty, and passes its own editable field as
 * innerTextField.
 */
package com.zaldeno.esim.lpa.ui.common

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp

class TextFieldDecoration(
    val value: String,
    val label: String,
) {
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke(innerTextField: @Composable () -> Unit) {
        // remember keeps the same interaction source across recompositions of this decoration.
        val interactionSource = remember { MutableInteractionSource() }
        // The focused and unfocused border colors equal the container color, so the outline blends
        // into the background and focus produces no visible border change.
        val colors = OutlinedTextFieldDefaults.colors(
            unfocusedBorderColor = MaterialTheme.colorScheme.surfaceContainerHighest,
            unfocusedContainerColor = MaterialTheme.colorScheme.surfaceContainerHighest,
            unfocusedPlaceholderColor = MaterialTheme.colorScheme.onSurfaceVariant,
            unfocusedTextColor = MaterialTheme.colorScheme.onSurface,
            unfocusedLabelColor = MaterialTheme.colorScheme.primary,
            focusedBorderColor = MaterialTheme.colorScheme.surfaceContainerHighest,
            focusedContainerColor = MaterialTheme.colorScheme.surfaceContainerHighest,
            focusedPlaceholderColor = MaterialTheme.colorScheme.onSurfaceVariant,
            focusedTextColor = MaterialTheme.colorScheme.onSurface,
            focusedLabelColor = MaterialTheme.colorScheme.primary,
        )
        // enabled, singleLine and VisualTransformation.None are fixed here, so every use is laid
        // out as an enabled single-line field showing its text unchanged.
        OutlinedTextFieldDefaults.DecorationBox(
            value = value,
            innerTextField = innerTextField,
            enabled = true,
            singleLine = true,
            visualTransformation = VisualTransformation.None,
            interactionSource = interactionSource,
            placeholder = {
                TextFieldLabelContent(label)
            },
            colors = colors,
            contentPadding = PaddingValues(8.dp)
        )
    }
}

/**
 * The Text has no color or style of its own, so it takes whatever the decoration box supplies for
 * its placeholder slot.
 */
@Composable
fun TextFieldLabelContent(label: String) = Text(label)
