/*
 * Turns hex into bytes, then into single-line Base64 without line breaks; null hex gives null.
 */
package app.codec

import android.util.Base64
import apdu.HexUtils

/** ES9+ carries the eUICC's binary data as Base64: encode = hex to Base64. */
object Es9Codec {
    @JvmStatic
    fun encode(hex: String?): String? = hex?.let { Base64.encodeToString(HexUtils.toBytes(it), Base64.NO_WRAP) }
}
