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
) {
    /** The rows of SimCardDetailLazyContent: title, value and whether it can be copied. */
    fun getListItems() = listOf(listOf("ICCID", iccid, "true"), listOf("EID", eid, "true"), listOf("类型", type, "false"),
        listOf("供应商", provider, "false"), listOf("名称", name, "false"), listOf("昵称", nickname, "false"))
}
