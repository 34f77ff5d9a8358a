/*
 * Turns an untyped UI callback into a background task on the view model. The value is cast to the
 * type each kind expects, and a value of the wrong type throws at that cast. Enabling and
 * disabling show a localized text while they run. Selecting a slot and confirming pass null
 * instead.
 */
package com.zaldeno.esim.lpa.ui.home

import com.zaldeno.esim.lpa.R
import com.zaldeno.esim.lpa.data.SimCard
import com.zaldeno.esim.lpa.data.SimSlot

// kind 0: select a slot, 1: enable a card, 2: disable a card, else: send a confirmation code.
class HomeActionHandler(
	val viewModel: HomeViewModel,
	val kind: Int,
) : (Any?) -> Unit {
	override operator fun invoke(value: Any?) {
		when (kind) {
			0 -> {
				val slot = value as SimSlot
				viewModel.launchTask(null, LoadCardsSuspend(slot, viewModel))
			}
			1 -> {
				val card = value as SimCard
				viewModel.launchTask(viewModel.context.getString(R.string.enabling), EnableCardSuspend(viewModel, card)::invoke)
			}
			2 -> {
				val card = value as SimCard
				viewModel.launchTask(viewModel.context.getString(R.string.disabling), DisableCardSuspend(viewModel, card)::invoke)
			}
			else -> {
				val confirmCode = value as String
				viewModel.launchTask(null, ConfirmCodeLambda(viewModel, confirmCode))
			}
		}
	}
}
