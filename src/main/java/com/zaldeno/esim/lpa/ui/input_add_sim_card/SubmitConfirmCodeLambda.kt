/*
 * Finishes a download that needs a confirmation code by running a ConfirmCodeAction on the
 * selected slot with the pending auth bean.
 */
package com.zaldeno.esim.lpa.ui.input_add_sim_card

import com.zaldeno.esim.lpa.data.ConfirmCodeAction

class SubmitConfirmCodeLambda(
    private val model: InputAddSimCardViewModel,
    private val confirmCode: String,
) : suspend () -> Unit {

    override suspend fun invoke() {
        val slot = model.mutableUiState.value.slot ?: return
        // The !! throws NullPointerException if no auth bean is pending.
        val authClientBean = model.mutableUiState.value.authClientBean!!
        val isAdded = model.simSlotRepository
            .withSlot(slot, ConfirmCodeAction(authClientBean, confirmCode))
        // Clearing the bean closes the dialog, and isAdded set to true makes the screen navigate
        // back.
        model.mutableUiState.value = model.mutableUiState.value.copy(
            isAdded = isAdded,
            authClientBean = null
        )
    }
}
