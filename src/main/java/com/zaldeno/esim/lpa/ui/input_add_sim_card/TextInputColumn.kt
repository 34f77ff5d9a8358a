/*
 * Renders a labelled text input: a medium-weight label, a gap, a BasicTextField drawn inside
 * Material3's outlined decoration with a placeholder, then a trailing gap. The field is
 * controlled, so it shows the caller's value and passes each edit to onValueChange. The caller
 * must keep the text in state and pass the updated value back, or typing won't show.
 */
package com.zaldeno.esim.lpa.ui.input_add_sim_card

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp

import com.zaldeno.esim.lpa.ui.common.Gap

/**
 * The opt-in covers the Material3 outlined decoration-box API used inside the text field.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TextInputColumn(
    modifier: Modifier,
    label: String,
    value: String,
    onValueChange: (String) -> Unit,
    placeholder: String,
) {
    // The caller's modifier is extended with fillMaxWidth, so the column spans the full width
    // whatever the caller passes.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = label,
            fontWeight = FontWeight.Medium,
        )

        Gap()

        // The cursor colour follows the theme's primary colour and is read again on each
        // recomposition.
        val cursorBrush = SolidColor(MaterialTheme.colorScheme.primary)
        // heightIn(45.dp) sets only a minimum height, so the field can grow taller. The decoration
        // box gets the same value, so the placeholder shows only while that text is empty. Focused
        // and unfocused colours are set to the same values, so the field looks the same with or
        // without focus.
        BasicTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier
                .heightIn(45.dp)
                .fillMaxWidth(),
            cursorBrush = cursorBrush,
            decorationBox = { innerTextField ->
                OutlinedTextFieldDefaults.DecorationBox(
                    value = value,
                    innerTextField = innerTextField,
                    enabled = true,
                    singleLine = true,
                    visualTransformation = VisualTransformation.None,
                    interactionSource = remember { MutableInteractionSource() },
                    placeholder = { Text(placeholder) },
                    colors = OutlinedTextFieldDefaults.colors(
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
                    ),
                    contentPadding = PaddingValues(8.dp),
                )
            }
        )

        // The trailing 10.dp gap adds space below the field, before whatever the caller places
        // next.
        Gap(10.dp)
    }
}
