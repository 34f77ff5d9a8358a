/*
 * Disables one card's profile by handing DisableProfileAction(card.iccid).execute to
 * simSlotRepository.withSlot for the view model's selected slot, then writes the newly loaded card
 * list into mutableState.
 */
package com.zaldeno.esim.lpa.ui.home

import com.zaldeno.esim.lpa.data.DisableProfileAction
import com.zaldeno.esim.lpa.data.SimCard

class DisableCardSuspend(
    private val viewModel: HomeViewModel,
    private val card: SimCard,
) {
    // Runs the profile action on the selected slot, then reloads that slot's cards.
    suspend operator fun invoke() {
        // With no selected slot, there is neither an action nor a reload.
        viewModel.mutableState.value.selectedSlot?.let { slot ->
            viewModel.simSlotRepository.withSlot(slot, DisableProfileAction(card.iccid)::execute)
            // Reuses the slot captured before withSlot, so a selection change during the action
            // still reloads the slot that was acted on.
            val cards = viewModel.simSlotRepository.loadSimCards(slot)
            // The current state is re-read after the suspending calls, so only cards is replaced.
            viewModel.mutableState.value = viewModel.mutableState.value
                .copy(cards = cards)
        }
    }
}
