/*
 * Turns a Base64 field of an ES9+ answer into upper-case hex; malformed Base64 becomes an
 * EsimException carrying the offending field.
 */
package app.codec

import android.util.Base64
import apdu.HexUtils
import esim.EsimException

/** ES9+ field decoding of the eUICC code: toHex = a Base64 field as hex. */
object Es9FieldDecoder {
    @JvmStatic
    fun toHex(base64: String): String = try {
        HexUtils.toHex(Base64.decode(base64, Base64.DEFAULT))
    } catch (e: IllegalArgumentException) {
        throw EsimException(base64, e)
    }
}
