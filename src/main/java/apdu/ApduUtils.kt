/*
 * An odd-length ICCID gains one trailing F, so "123" pads to "123F" and becomes "21F3"; the output
 * is always even-length.
 */
package apdu

/** ICCID digits to the eUICC's Iccid octets: padded with F to an even length, each digit pair swapped (the swap undoes itself). */
object ApduUtils {
    @JvmStatic
    fun getApduIccid(iccid: String): String {
        val padded = if (iccid.length % 2 == 0) iccid else iccid + "F"
        return padded.chunked(2).joinToString("") { it.reversed() }
    }
}
