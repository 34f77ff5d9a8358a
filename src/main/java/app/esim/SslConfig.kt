/*
 * Defaults to the platform's first X509 trust manager, taken from a factory given no key store.
 * socketFactory builds a fresh TLS context on each call, so reassigning trustManager affects only
 * factories built afterwards.
 */
package app.esim

import java.security.KeyStore
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

/** TLS of the ES9+ client: the certificates it trusts, the platform's unless set. */
object SslConfig {
    @JvmField
    var trustManager: X509TrustManager = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        .apply { init(null as KeyStore?) }.trustManagers.filterIsInstance<X509TrustManager>().first()

    @JvmStatic
    fun socketFactory(): SSLSocketFactory = SSLContext.getInstance("TLS").apply { init(null, arrayOf(trustManager), null) }.socketFactory
}
