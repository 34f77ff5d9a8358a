/*
 * Finishes the download using the bean kept by ActivateQrCodeLambda and the slot that is selected
 * now. If either one is missing, nothing happens. If it fails, the bean stays in state, so the
 * user can enter another code.
 */
package com.zaldeno.esim.lpa.ui.home

import bean.AuthClientBean
import com.zaldeno.esim.lpa.data.ConfirmCodeAction
import com.zaldeno.esim.lpa.data.SimSlot

// Finishes a pending download with the confirmation code the user entered.
class ConfirmCodeLambda(
	private val viewModel: HomeViewModel,
	private val confirmCode: String,
) : suspend () -> Unit {
	override suspend fun invoke() {
		val slot: SimSlot = viewModel.mutableState.value.selectedSlot ?: return
		val authClientBean: AuthClientBean = viewModel.mutableState.value.authClientBean ?: return
		val isSuccess: Boolean = viewModel.simSlotRepository.withSlot(slot, ConfirmCodeAction(authClientBean, confirmCode)::execute)
		if (isSuccess) {
			val cards = viewModel.simSlotRepository.loadSimCards(slot)
			viewModel.mutableState.value = viewModel.mutableState.value.copy(cards = cards, authClientBean = null)
		}
	}
}
