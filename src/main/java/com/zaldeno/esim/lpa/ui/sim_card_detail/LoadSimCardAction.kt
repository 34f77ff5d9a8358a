/*
 * Fills the view model's UI state with the stored card that matches its ICCID, keeping iccid and
 * isDeleted as they were. When no card is found it returns, and the state keeps its empty
 * defaults.
 */
package com.zaldeno.esim.lpa.ui.sim_card_detail

import com.zaldeno.esim.lpa.data.SimSlotRepository

class LoadSimCardAction(private val model: SimCardDetailViewModel) : suspend () -> Unit {
    override suspend operator fun invoke() {
        val iccid = model.mutableUiState.value.iccid
        val simCard = SimSlotRepository.findSimCard(iccid) ?: return
        model.mutableUiState.value = model.mutableUiState.value.copy(
            eid = simCard.eid,
            name = simCard.name,
            provider = simCard.provider,
            nickname = simCard.nickname,
            isEnabled = simCard.isEnabled,
            type = simCard.type,
        )
    }
}
