/*
 * Places content in a Card with 32 dp horizontal and 8 dp vertical padding, then puts a 16 dp Gap
 * below it.
 */
@file:JvmName("PanelKt")

package com.zaldeno.esim.lpa.ui.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun Panel(content: @Composable () -> Unit) {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Card {
            Column(modifier = Modifier.padding(horizontal = 32.dp, vertical = 8.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                content()
            }
        }
        // This sits inside the outer Column, so the gap trails every panel, the last one included.
        Gap(16.dp)
    }
}
