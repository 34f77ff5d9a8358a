/*
 * Gets the slot list through the repository's channel, picks a target slot, loads its cards and
 * publishes all three in one state update.
 */
package com.zaldeno.esim.lpa.ui.home

import android.util.Log
import com.zaldeno.esim.lpa.data.SlotListLambda

class LoadSlotsSuspend(private val viewModel: HomeViewModel) : suspend () -> Unit {

    override suspend fun invoke() {
        val slots = viewModel.simSlotRepository.withChannel(SlotListLambda(viewModel.simSlotRepository)::invoke)
        // Prefers an SE-capable slot with an EID, else the first slot; null when there are no
        // slots.
        val targetSlot = slots.firstOrNull { it.isSESupported && it.eid.isNotBlank() } ?: slots.firstOrNull()
        Log.i("Home", "slot:${targetSlot}")
        // A blank EID skips loading, so the cards list stays empty.
        val cards = targetSlot?.takeIf { it.eid.isNotBlank() }
            ?.let {
                viewModel.simSlotRepository.loadSimCards(it)
            } ?: emptyList()
        viewModel.mutableState.value = viewModel.mutableState.value.copy(
            slots = slots, cards = cards, selectedSlot = targetSlot
        )
    }
}
