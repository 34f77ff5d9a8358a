/*
 * Starts adding a profile. It runs a DownloadProfileAction on the selected slot's channel with the
 * current address and matching ID. It then either stores the returned auth bean so the screen can
 * ask for a confirmation code, or finishes at once with a ConfirmCodeAction.
 */
package com.zaldeno.esim.lpa.ui.input_add_sim_card

import com.zaldeno.esim.lpa.data.ConfirmCodeAction
import com.zaldeno.esim.lpa.data.DownloadProfileAction
import com.zaldeno.esim.lpa.data.SlotActionCoroutine

class SubscribeFlowLambda(private val model: InputAddSimCardViewModel) : suspend () -> Unit {
    override suspend fun invoke() {

        // With no slot selected the call returns without touching the state.
        val slot = model.mutableUiState.value.slot
            ?: return
        // The auth bean returned here carries the flag that decides which branch follows.
        val authClientBean = model.simSlotRepository
            .withChannel(
                SlotActionCoroutine(
                    model.simSlotRepository,
                    slot,
                    false,
                    DownloadProfileAction(
                        smdpAddress = model.mutableUiState.value.smdpAddress,
                        matchingId = model.mutableUiState.value.matchingId
                    )
                )
            )
        // A confirmation code is needed first: keep the bean so the dialog can ask for it
        if (authClientBean.smdpSigned2Obj.isCcRequiredFlag)
            model.mutableUiState.value = model.mutableUiState.value.copy(
                authClientBean = authClientBean
            )
        else {
            // No code is needed, so the bean is confirmed immediately with a null code, and the
            // result sets isAdded.
            val isAdded = model.simSlotRepository
                .withSlot(slot, ConfirmCodeAction(authClientBean, null))
            model.mutableUiState.value = model.mutableUiState.value
                .copy(
                    isAdded = isAdded
                )
        }

    }


}
