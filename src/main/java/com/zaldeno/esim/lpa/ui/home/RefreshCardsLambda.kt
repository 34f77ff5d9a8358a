/*
 * Reloads the card list and replaces only the cards in the state, keeping every other field. If no
 * slot is selected, nothing changes.
 */
package com.zaldeno.esim.lpa.ui.home

import com.zaldeno.esim.lpa.data.SimSlot

// Reloads the card list of the selected slot.
class RefreshCardsLambda(
	private val viewModel: HomeViewModel,
) : suspend () -> Unit {
	override suspend fun invoke() {
		val slot: SimSlot = viewModel.mutableState.value.selectedSlot ?: return
		val cards = viewModel.simSlotRepository.loadSimCards(slot)
		viewModel.mutableState.value = viewModel.mutableState.value.copy(cards = cards)
	}
}
