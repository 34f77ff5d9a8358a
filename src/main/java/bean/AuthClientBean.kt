package bean

import apdu.StoreMetadata
import java.io.Serializable

/** The SM-DP+'s ES9+ AuthenticateClient answer that the download goes on with. */
class AuthClientBean : Serializable {
    var transactionId: String? = null
    var profileMetadata: String? = null
    var smdpSigned2: String? = null
    var smdpSignature2: String? = null
    var smdpCertificate: String? = null
    var storeMetadata: StoreMetadata? = null
}
