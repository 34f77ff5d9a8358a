/*
 * Holds the add-profile screen's fields, selected slot, completion flag and any auth bean awaiting
 * a confirmation code.
 */
package com.zaldeno.esim.lpa.ui.input_add_sim_card

import com.zaldeno.esim.lpa.data.SimSlot
import bean.AuthClientBean

data class InputAddSimCardUiState(
    val smdpAddress: String = "",
    val matchingId: String = "",
    val slot: SimSlot? = null,
    val isAdded: Boolean = false,
    val authClientBean: AuthClientBean? = null,
    val confirmCode: String = ""
)
