package apdu

import java.io.Serializable

/** The StoreMetadata of the profile the SM-DP+ offers (from its profileMetadata). */
class StoreMetadata(val iccid: String?) : Serializable
