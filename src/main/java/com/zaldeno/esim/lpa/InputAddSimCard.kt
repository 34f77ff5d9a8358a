/*
 * Serializable navigation route with a fixed serial name that carries an EID string as its
 * argument.
 */
package com.zaldeno.esim.lpa

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.zaldeno.esim.lpa.Route.InputAddSimCard")
data class InputAddSimCard(val eid: String) : Route()
