/*
 * Delegates to HexUtils.toBytes and shares its two-digits-per-byte reading.
 */
package app.codec

import apdu.HexUtils

/** decode = the hex data of the eUICC as bytes. */
object DataDecoder {
    @JvmStatic
    fun decode(hex: String): ByteArray = HexUtils.toBytes(hex)
}
