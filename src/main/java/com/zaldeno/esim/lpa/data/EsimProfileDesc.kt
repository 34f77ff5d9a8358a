package com.zaldeno.esim.lpa.data

import java.io.Serializable

/** One ProfileInfo of the eUICC's GetProfilesInfo (BF2D) answer. */
data class EsimProfileDesc(
    val iccid: String,
    val isdpAid: String,
    val profileState: Int,
    val profileNickname: String?,
    val serviceProviderName: String,
    val profileName: String,
    val profileType: String?,
) : Serializable
