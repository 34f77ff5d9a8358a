/*
 * Holds the authenticateClient fields as hex and derives what the confirmation step needs: the
 * offered ICCID from profileMetadata and the confirmation-code flag from smdpSigned2. Both are
 * parsed again on every read; absent fields give null metadata or a false flag.
 */
package bean

import apdu.ApduUtils
import apdu.StoreMetadata
import tlv.TlvUtils
import java.io.Serializable

/** The SM-DP+'s ES9+ AuthenticateClient answer that the download goes on with (its binary fields as hex). */
class AuthClientBean : Serializable {
    var transactionId: String? = null
    var profileMetadata: String? = null
    var smdpSigned2: String? = null
    var smdpSignature2: String? = null
    var smdpCertificate: String? = null

    /** The StoreMetadataRequest (BF25) of profileMetadata: the ICCID (5A) of the profile offered. */
    val storeMetadata: StoreMetadata?
        get() = profileMetadata?.let { metadata ->
            StoreMetadata(TlvUtils.findAll("5A", metadata, true).firstOrNull()?.let { ApduUtils.getApduIccid(it.svalue).trimEnd('F') })
        }

    /** smdpSigned2 (30 { 80 transactionId, 01 ccRequiredFlag, … }). */
    val smdpSigned2Obj: SmdpSigned2 get() = SmdpSigned2(smdpSigned2)

    override fun toString() = "AuthClientBean(transactionId=$transactionId, profileMetadata=$profileMetadata)"
}

/**
 * Any 01 element that findAll returns with a value other than "00" makes the flag true, so "FF"
 * counts as TRUE.
 */
class SmdpSigned2(hex: String?) {
    /** The SM-DP+ asks for the confirmation code (ccRequiredFlag TRUE). */
    val isCcRequiredFlag: Boolean = hex != null && TlvUtils.findAll("01", hex, true).any { it.svalue != "00" }
}
