/*
 * Holds one parsed TLV as hex strings; apdu joins the parts back in order, and childrenTLV parses
 * the value again on every read.
 */
package tlv

/** One BER-TLV in hex: tag, the 81/82 length prefix (or ""), the length octets and the value. */
class Tlv(val stag: String, val slengthTag: String, val slength: String, val svalue: String) {
    val apdu: String get() = stag + slengthTag + slength + svalue

    /** The TLVs inside a constructed TLV (bit 6 of its first tag byte), else null. */
    val childrenTLV: ArrayList<Tlv>? get() = if (stag.substring(0, 2).toInt(16) and 0x20 != 0) TlvUtils.parse(svalue) else null
}
