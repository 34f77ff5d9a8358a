/*
 * Fills the available space with a Surface inset by the given padding, which is empty by default.
 * The input fields sit inside it, and the state and both change callbacks pass through unchanged.
 */
package com.zaldeno.esim.lpa.ui.input_add_sim_card

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun ScreenBodyContent(paddingValues: PaddingValues = PaddingValues(), uiState: InputAddSimCardUiState, onSmdpAddressChanged: (String) -> Unit, onMatchingIdChanged: (String) -> Unit) {
    Surface(
        modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues)
    ) {
        InputFieldsContent(uiState = uiState, onSmdpAddressChange = onSmdpAddressChanged, onMatchingIdChange = onMatchingIdChanged)
    }
}
