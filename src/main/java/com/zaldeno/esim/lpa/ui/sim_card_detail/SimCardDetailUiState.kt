package com.zaldeno.esim.lpa.ui.sim_card_detail

/**
 * Only iccid is required; the other fields stay empty until the card is loaded.
 */
data class SimCardDetailUiState(
    val iccid: String,
    val eid: String = "",
    val name: String = "",
    val provider: String = "",
    val nickname: String = "",
    val isEnabled: Boolean = false,
    val type: String = "",

    val isDeleted: Boolean = false,
)
