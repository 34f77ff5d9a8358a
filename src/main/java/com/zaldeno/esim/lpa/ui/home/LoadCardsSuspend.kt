/*
 * Loads one slot's cards and publishes them with that slot selected.
 */
package com.zaldeno.esim.lpa.ui.home

import com.zaldeno.esim.lpa.data.SimSlot

class LoadCardsSuspend(private val slot: SimSlot, private val viewModel: HomeViewModel) : suspend ()->Unit{

    override suspend fun invoke() {
        // Slots without SE support get an empty list and never reach the repository.
        val cards = if(slot.isSESupported){
            viewModel.simSlotRepository.loadSimCards(slot)
        }else{
            emptyList()
        }
        viewModel.mutableState.value= viewModel.mutableState.value.copy(cards = cards, selectedSlot = slot)

    }


}
