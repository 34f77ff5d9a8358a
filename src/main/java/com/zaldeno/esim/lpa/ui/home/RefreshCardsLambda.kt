package com.zaldeno.esim.lpa.ui.home

import com.zaldeno.esim.lpa.data.SimSlot

// Reloads the card list of the selected slot.
class RefreshCardsLambda(
	private val viewModel: HomeViewModel,
) : suspend () -> Unit {
	override suspend fun invoke() {
		// With no slot selected there is nothing to reload, so the state stays unchanged.
		val slot: SimSlot = viewModel.state.value.slot ?: return
		val cards = viewModel.simSlotRepository.useSlot(slot)
		viewModel.state.value = viewModel.state.value.copy(cards = cards)
	}
}
