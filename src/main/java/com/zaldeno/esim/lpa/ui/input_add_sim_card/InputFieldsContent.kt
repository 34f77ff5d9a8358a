/*
 * Lays out the SM-DP+ address and matching ID inputs in a padded column. Each input shows the
 * value held in uiState and passes every edit to its own callback, so the text shown comes from
 * state that the caller updates.
 */
package com.zaldeno.esim.lpa.ui.input_add_sim_card

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zaldeno.esim.lpa.R

@Composable
fun InputFieldsContent(uiState: InputAddSimCardUiState, onSmdpAddressChange: (String) -> Unit, onMatchingIdChange: (String) -> Unit) {
    Column(
        modifier = Modifier
            .padding(16.dp),
        verticalArrangement =  Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Both inputs use the same placeholder text.
        TextInputLayout(
            label = stringResource(R.string.smdp_plus_address),
            value = uiState.smdpAddress,
            onValueChange = { onSmdpAddressChange(it) },
            placeholder = stringResource(R.string.please_enter)
        )
        TextInputLayout(
            label = stringResource(R.string.matching_id),
            value = uiState.matchingId,
            onValueChange = { onMatchingIdChange(it) },
            placeholder = stringResource(R.string.please_enter)
        )
    }
}
