/*
 * Immutable home-screen state; the loaders replace it through copy, and each field starts empty or
 * null.
 */
package com.zaldeno.esim.lpa.ui.home

import bean.AuthClientBean
import com.zaldeno.esim.lpa.data.SimCard
import com.zaldeno.esim.lpa.data.SimSlot

data class HomeUiState(
    val slots: List<SimSlot> = emptyList(),
    val cards: List<SimCard> = emptyList(),
    val selectedSlot: SimSlot? = null,
    val authClientBean: AuthClientBean? = null,
)
