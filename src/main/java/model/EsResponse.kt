/*
 * Holds a transaction id and package bytes; toString prints only the id.
 */
package model

import java.io.Serializable

/** The SM-DP+'s ES9+ GetBoundProfilePackage answer. */
class EsResponse(val transactionId: String?, val boundProfilePackage: ByteArray?) : Serializable {
    override fun toString() = "EsResponse(transactionId=$transactionId)"
}
