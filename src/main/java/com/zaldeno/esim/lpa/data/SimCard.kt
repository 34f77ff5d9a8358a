/*
 * Holds one eSIM profile's identity, state and labels, plus the slot it lives in.
 */
package com.zaldeno.esim.lpa.data

data class SimCard(
    val eid: String,
    val name: String,
    val iccid: String,
    val isEnabled: Boolean,
    val type: String,
    val provider: String,
    val nickname: String,
    val slot: SimSlot,
)
