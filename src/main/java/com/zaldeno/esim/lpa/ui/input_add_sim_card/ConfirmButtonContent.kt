/*
 * Draws a full-width confirm button that stays disabled until the SM-DP+ address and matching ID
 * are filled in and a slot has been resolved. Clicks go through
 * ClickThrottle.rememberThrottledClick before they reach onConfirm.
 */
package com.zaldeno.esim.lpa.ui.input_add_sim_card

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zaldeno.esim.lpa.ui.common.ClickThrottle

@Composable
fun ConfirmButtonContent(uiState: InputAddSimCardUiState, onConfirm: () -> Unit) {
    // A field holding only whitespace counts as empty, so an address of "  " keeps the button
    // disabled. A null slot does too, as when no single reader matched the route's eid.
    val enabled = uiState.smdpAddress.isNotBlank() && uiState.matchingId.isNotBlank() && uiState.slot != null
    // Padding comes before fillMaxWidth, so the button fills the width left inside the 16dp side
    // margins.
    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .fillMaxWidth(),
        verticalArrangement =  Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The label comes from the shared subscribeLabel in InputAddSimCardComposables, not from this
        // file.
        Button(
            onClick = ClickThrottle.rememberThrottledClick({ onConfirm() }),
            modifier = Modifier.fillMaxWidth(),
            enabled = enabled,
            colors = ButtonDefaults.buttonColors(
                containerColor = MaterialTheme.colorScheme.primary,
                contentColor = MaterialTheme.colorScheme.onPrimary
            ),
            content = { InputAddSimCardComposables.subscribeLabel(this, currentComposer, 0) }
        )
    }
}
