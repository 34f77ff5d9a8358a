/*
 * When uiState.isAdded is true, shows a short toast and calls onNavigateBack with true; otherwise
 * it does nothing.
 */
package com.zaldeno.esim.lpa.ui.input_add_sim_card

import android.content.Context
import android.widget.Toast
import com.zaldeno.esim.lpa.R

suspend fun SimAddedEffect(uiState: InputAddSimCardUiState, context: Context, onNavigateBack: (Boolean) -> Unit) {
    if (uiState.isAdded) {
        Toast.makeText(context, R.string.sim_card_added, Toast.LENGTH_SHORT).show()
        onNavigateBack(true)
    }
}
