/*
 * Splits the code on '$' after dropping any "LPA:" prefix, so "1$host" gives SMDPAddress "host"
 * and a null ACToken.
 */
package activation

import java.io.Serializable

/** An activation code "LPA:1$<SM-DP+ address>$<matching ID>[...]" (the "LPA:" prefix may be missing). */
class ActivationCode(code: String) : Serializable {
    private val parts = code.removePrefix("LPA:").split('$')
    val SMDPAddress: String? = parts.getOrNull(1)
    val ACToken: String? = parts.getOrNull(2)
}
