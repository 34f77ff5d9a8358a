/*
 * Downloads a profile to the selected slot from a scanned activation code, then either finishes it
 * at once or waits for a confirmation code. The bean from the download step is kept in the view
 * model state when a code is required, so ConfirmCodeLambda can finish the download later. On
 * success the card list is reloaded and the kept bean is cleared.
 */
package com.zaldeno.esim.lpa.ui.home

import bean.AuthClientBean
import com.zaldeno.esim.lpa.data.ActivationCodeDownload
import com.zaldeno.esim.lpa.data.ConfirmCodeAction
import com.zaldeno.esim.lpa.data.SimSlot
import com.zaldeno.esim.lpa.data.SlotActionCoroutine

// Starts a profile download from a scanned activation code.
class ActivateQrCodeLambda(
	private val viewModel: HomeViewModel,
	private val qrCode: String,
) : suspend () -> Unit {
	override suspend fun invoke() {
		val slot: SimSlot = viewModel.mutableState.value.selectedSlot ?: return
		val repository = viewModel.simSlotRepository
		val authClientBean: AuthClientBean = repository.withChannel<AuthClientBean>(
			SlotActionCoroutine(repository, slot, false, ActivationCodeDownload(qrCode))
		)
		// Comparing with true means a null flag counts as not required, so the download goes on
		// without a code.
		if (authClientBean.smdpSigned2Obj.isCcRequiredFlag == true) {
			// A confirmation code is needed; keep the bean until the user enters it.
			viewModel.mutableState.value = viewModel.mutableState.value.copy(authClientBean = authClientBean)
			return
		}
		// Passing null here finishes the download with no confirmation code.
		val isSuccess: Boolean = viewModel.simSlotRepository.withSlot(slot, ConfirmCodeAction(authClientBean, null))
		if (isSuccess) {
			val cards = viewModel.simSlotRepository.loadSimCards(slot)
			viewModel.mutableState.value = viewModel.mutableState.value.copy(cards = cards, authClientBean = null)
		}
	}
}
