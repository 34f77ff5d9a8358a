/*
 * Encodes and decodes BER-TLV on hex strings: encodeLength and withLength build length fields,
 * parse walks a buffer into Tlv objects, and findAll filters parse's output by tag, going into
 * constructed values when asked.
 */
package tlv

/** BER-TLV helpers of the eUICC code, on hex strings. */
object TlvUtils {
    /** The BER length octets for the hex value [value] (its length / 2 bytes). */
    @JvmStatic
    fun encodeLength(value: CharSequence): String {
        // The byte count is half the hex length, so an odd trailing digit is dropped; for example,
        // 300 hex characters make 150 bytes, which encodes as 8196.
        val n = value.length / 2
        return when {
            n < 0x80 -> "%02X".format(n)
            n < 0x100 -> "81%02X".format(n)
            else -> "82%04X".format(n)
        }
    }

    /** Length octets followed by the value. */
    @JvmStatic
    fun withLength(value: String): String = encodeLength(value) + value

    @JvmStatic
    fun withLength(value: StringBuffer): String = withLength(value.toString())

    /** The TLVs tagged [tag] in hex [data], looked for in the constructed TLVs' values too when [recursive]. */
    @JvmStatic
    fun findAll(tag: String, data: String, recursive: Boolean): ArrayList<Tlv> {
        val found = ArrayList<Tlv>()
        for (tlv in parse(data)) {
            // The tag match ignores case; a matching constructed TLV is added before its own
            // matches, so nested finds follow their parent.
            if (tlv.stag.equals(tag, true)) found.add(tlv)
            if (recursive && tlv.childrenTLV != null) found.addAll(findAll(tag, tlv.svalue, true))
        }
        return found
    }

    /** Splits hex [data] into its TLVs (tags of one or more bytes, lengths of the short or 81/82 form). */
    @JvmStatic
    fun parse(data: String): ArrayList<Tlv> {
        val list = ArrayList<Tlv>()
        var i = 0
        while (i < data.length) {
            var lenAt = i + 2
            // When the low five bits are all set, the tag has more bytes: the loop skips each byte
            // with bit 8 set, then takes one more. For BF29, BF has 1F set and 29 has no high bit,
            // so the tag is BF29.
            if (data.substring(i, lenAt).toInt(16) and 0x1F == 0x1F) {
                while (data.substring(lenAt, lenAt + 2).toInt(16) and 0x80 != 0) lenAt += 2
                lenAt += 2
            }
            val first = data.substring(lenAt, lenAt + 2).toInt(16)
            // A first byte above 0x80 is the long form, and its low bits count the length bytes
            // that follow. For example, 8196 gives prefix 81 and length 96, which is 150 bytes.
            // Otherwise the byte itself is the length.
            val lengthTag = if (first > 0x80) data.substring(lenAt, lenAt + 2) else ""
            val lengthAt = lenAt + lengthTag.length
            val length = data.substring(lengthAt, lengthAt + if (first > 0x80) (first - 0x80) * 2 else 2)
            val valueAt = lengthAt + length.length
            // An empty string gives an empty list; data that ends partway through a TLV makes
            // substring throw StringIndexOutOfBoundsException.
            val end = valueAt + length.toInt(16) * 2
            list.add(Tlv(data.substring(i, lenAt), lengthTag, length, data.substring(valueAt, end)))
            i = end
        }
        return list
    }
}
