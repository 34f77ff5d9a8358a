/*
 * Shows uiState.message as a short Toast, then writes null over the message. The copy starts from
 * the view model's current state rather than uiState, so other fields changed in the meantime are
 * kept.
 */
package com.zaldeno.esim.lpa.ui.common

import android.content.Context
import android.widget.Toast

// Shows the pending message once and clears it from the state.
fun showMessageToast(uiState: CommonUiState, context: Context, viewModel: CommonViewModel) {
    // A null message shows nothing.
    uiState.message?.let {
        Toast.makeText(
            context, it, Toast.LENGTH_SHORT
        ).show()
        // Clearing the message stops the toast from repeating on the next recomposition.
        viewModel.mutableCommonUiState.value = viewModel.mutableCommonUiState.value.copy(message = null)
    }
}
