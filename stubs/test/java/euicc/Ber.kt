// Part of the eUICC stand-in (a device): BER-TLV and the eUICC's data encodings, on hex strings.
package euicc

object Ber {
    class Tlv(val tag: String, val value: String)

    fun hex(bytes: ByteArray) = bytes.joinToString("") { "%02X".format(it) }

    fun bytes(hex: String) = ByteArray(hex.length / 2) { hex.substring(it * 2, it * 2 + 2).toInt(16).toByte() }

    // java.util.Random: kotlin.random would look for android.os.Build off the main thread
    private val random = java.util.Random()

    fun randomBytes(n: Int) = ByteArray(n).also { random.nextBytes(it) }

    fun utf8(text: String) = hex(text.toByteArray(Charsets.UTF_8))

    /** The TLVs one after another in [hex]. */
    fun parse(hex: String): List<Tlv> {
        val list = ArrayList<Tlv>()
        var i = 0
        while (i < hex.length) {
            var end = i + 2
            if (hex.substring(i, end).toInt(16) and 0x1F == 0x1F) {
                while (hex.substring(end, end + 2).toInt(16) and 0x80 != 0) end += 2
                end += 2
            }
            val tag = hex.substring(i, end)
            var length = hex.substring(end, end + 2).toInt(16)
            end += 2
            if (length > 0x80) {
                val n = (length - 0x80) * 2
                length = hex.substring(end, end + n).toInt(16)
                end += n
            }
            list.add(Tlv(tag, hex.substring(end, end + length * 2)))
            i = end + length * 2
        }
        return list
    }

    fun tlv(tag: String, value: String): String {
        val n = value.length / 2
        val length = when {
            n < 0x80 -> "%02X".format(n)
            n < 0x100 -> "81%02X".format(n)
            else -> "82%04X".format(n)
        }
        return tag + length + value
    }

    /** A tag list (5C): its tags. */
    fun tagList(hex: String): List<String> {
        val tags = ArrayList<String>()
        var i = 0
        while (i < hex.length) {
            // Only one- and two-byte tags are split here: a first byte with its low five bits set
            // is taken to have exactly one more byte, while BER lets a tag go on while bit 8 of
            // each further byte is set.
            val end = if (hex.substring(i, i + 2).toInt(16) and 0x1F == 0x1F) i + 4 else i + 2
            tags.add(hex.substring(i, end))
            i = end
        }
        return tags
    }

    /** ICCID digits as the eUICC stores them: digit pairs swapped, F-padded. */
    fun iccidOctets(digits: String) = (if (digits.length % 2 == 0) digits else digits + "F").chunked(2).joinToString("") { it.reversed() }

    fun iccidDigits(octets: String) = octets.chunked(2).joinToString("") { it.reversed() }.trimEnd('F')
}
