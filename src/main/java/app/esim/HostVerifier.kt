/*
 * Delegates every check to OkHttp's verifier, which matches the host against the names in the
 * server certificate.
 */
package app.esim

import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLSession
import okhttp3.internal.tls.OkHostnameVerifier

/** Host name check of the ES9+ client. */
class HostVerifier : HostnameVerifier {
    override fun verify(hostname: String, session: SSLSession): Boolean = OkHostnameVerifier.verify(hostname, session)
}
