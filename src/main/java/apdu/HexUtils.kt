/*
 * toBytes reads two digits per byte and ignores a trailing odd digit, so "ABC" yields the single
 * byte AB.
 */
package apdu

/** Hex helpers of the eUICC code: toHex = bytes to upper-case hex, toBytes = hex to bytes. */
object HexUtils {
    @JvmStatic
    fun toHex(bytes: ByteArray): String = bytes.joinToString("") { "%02X".format(it) }

    @JvmStatic
    fun toBytes(hex: String?): ByteArray = ByteArray(hex!!.length / 2) { hex.substring(it * 2, it * 2 + 2).toInt(16).toByte() }
}
