/*
 * Sets a card's nickname on the selected slot: SetNicknameAction.execute is wrapped in a
 * SlotActionCoroutine, run through withChannel, and the slot's cards are reloaded into state when
 * the result is true.
 */
package com.zaldeno.esim.lpa.ui.home

import com.zaldeno.esim.lpa.data.SetNicknameAction
import com.zaldeno.esim.lpa.data.SlotActionCoroutine

class RenameCardSuspend(private val viewModel: HomeViewModel, private val iccid: String, private val nickname: String) : suspend ()->Unit{

    override suspend fun invoke() {

        // Does nothing when no slot is selected.
        val slot = viewModel.mutableState.value.selectedSlot?:return
        val setNicknameAction = SetNicknameAction(iccid, nickname)
        val result = viewModel.simSlotRepository.withChannel(
            SlotActionCoroutine(viewModel.simSlotRepository, slot, false, setNicknameAction::execute)
        )
        // Cards are reloaded only on success, so a failed rename leaves state unchanged.
        if(result){
            val cards = viewModel.simSlotRepository.loadSimCards(slot)
            // State is read again after the suspending load, so only cards is replaced in the
            // newest value.
            viewModel.mutableState.value = viewModel.mutableState.value.copy(cards = cards)
        }
    }
}
