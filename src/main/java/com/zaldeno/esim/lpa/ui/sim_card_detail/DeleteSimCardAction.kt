/*
 * Deletes the card whose ICCID is in the view model's UI state. On success it posts a message and
 * sets isDeleted; on failure it changes nothing.
 */
package com.zaldeno.esim.lpa.ui.sim_card_detail

class DeleteSimCardAction(private val model: SimCardDetailViewModel) : suspend () -> Unit {
    override suspend operator fun invoke() {
        val iccid = model.mutableUiState.value.iccid
        if (model.simSlotRepository.deleteSim(iccid)) {
            model.mutableCommonUiState.value = model.mutableCommonUiState.value.copy(message = "删除成功")
            model.mutableUiState.value = model.mutableUiState.value.copy(isDeleted = true)
        }
    }
}
