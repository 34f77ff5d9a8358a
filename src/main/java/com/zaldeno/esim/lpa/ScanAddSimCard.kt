/*
 * Serializable navigation route with a fixed serial name that carries an EID string as its
 * argument.
 */
package com.zaldeno.esim.lpa

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.zaldeno.esim.lpa.Route.ScanAddSimCard")
data class ScanAddSimCard(val eid: String) : Route()
