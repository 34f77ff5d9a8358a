/*
 * Describes a reader slot by its name, secure-element support and EID.
 */
package com.zaldeno.esim.lpa.data

data class SimSlot(val name: String, val isSESupported: Boolean, val eid: String)
