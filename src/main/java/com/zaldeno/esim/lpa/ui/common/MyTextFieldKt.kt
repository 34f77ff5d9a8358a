/*
 * Full-width BasicTextField, at least 45 dp tall, with a primary-colored cursor and a decoration
 * built from the value and placeholder.
 */
@file:JvmName("MyTextFieldKt")

package com.zaldeno.esim.lpa.ui.common

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.dp

@Composable
fun MyTextField(value: String, placeholder: String, onValueChange: (String) -> Unit) {
    val colors = MaterialTheme.colorScheme
    return BasicTextField(
        modifier = Modifier
            .heightIn(min = 45.dp)
            .fillMaxWidth(),
        value = value,
        onValueChange = onValueChange,
        cursorBrush = SolidColor(colors.primary),
        decorationBox = { TextFieldDecoration(value, placeholder)(it) },
    )
}
