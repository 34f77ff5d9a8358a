// Stands in for a device: the eUICC of a phone's SIM slot, reached through OMAPI (Robolectric's
// ShadowSecureElementService). It holds its EID and profiles in memory and answers the ES10 commands
// that arrive as GlobalPlatform STORE DATA from its own state, with SGP.22's result codes.
package euicc

import org.robolectric.shadows.ShadowSecureElementService

/** A profile on the eUICC; [profileClass] 0 test, 1 provisioning, 2 operational. */
class Profile(
    val iccid: String,
    val aid: String,
    var enabled: Boolean,
    var nickname: String,
    val provider: String,
    val name: String,
    val profileClass: Int,
)

/** The ISD-R of an eUICC on the reader [readerName]. */
class EuiccApplet(readerName: String, val eid: String, val profiles: MutableList<Profile>) :
    ShadowSecureElementService.MockApplet(readerName, Ber.bytes(ISD_R)) {
    private val blocks = StringBuilder()

    override fun processRequestApdu(apdu: ByteArray): ByteArray {
        super.processRequestApdu(apdu) // records the request
        val hex = Ber.hex(apdu)
        if (!hex.startsWith("80E2")) return Ber.bytes("6D00")
        val lc = hex.substring(8, 10).toInt(16)
        blocks.append(hex.substring(10, 10 + lc * 2))
        if (hex.substring(4, 6) == "11") return Ber.bytes("9000")
        val command = blocks.toString()
        blocks.setLength(0)
        val reply = try {
            answer(Ber.parse(command).single())
        } catch (e: RuntimeException) {
            null
        }
        return Ber.bytes(reply?.plus("9000") ?: "6A80")
    }

    private fun answer(request: Ber.Tlv): String? {
        val fields = Ber.parse(request.value)
        fun iccidOf(list: List<Ber.Tlv>) = list.firstOrNull { it.tag == "5A" }?.let { Ber.iccidDigits(it.value) }
        fun find(list: List<Ber.Tlv>): Profile? {
            val id = list.firstOrNull { it.tag == "A0" }?.let { Ber.parse(it.value) } ?: list
            val iccid = iccidOf(id)
            val aid = id.firstOrNull { it.tag == "4F" }?.value
            return profiles.firstOrNull { it.iccid == iccid || it.aid == aid }
        }
        fun result(code: Int) = Ber.tlv(request.tag, Ber.tlv("80", "%02X".format(code)))
        return when (request.tag) {
            "BF3E" -> Ber.tlv("BF3E", Ber.tlv("5A", eid))
            "BF2D" -> profilesInfo(fields)
            "BF31" -> find(fields).let { p ->
                when {
                    p == null -> result(1)
                    p.enabled -> result(2)
                    else -> {
                        profiles.forEach { it.enabled = false }
                        p.enabled = true
                        result(0)
                    }
                }
            }
            "BF32" -> find(fields).let { p ->
                when {
                    p == null -> result(1)
                    !p.enabled -> result(2)
                    else -> result(0).also { p.enabled = false }
                }
            }
            "BF33" -> find(fields).let { p ->
                when {
                    p == null -> result(1)
                    p.enabled -> result(2)
                    else -> result(0).also { profiles.remove(p) }
                }
            }
            "BF29" -> profiles.firstOrNull { it.iccid == iccidOf(fields) }.let { p ->
                if (p == null) {
                    result(1)
                } else {
                    p.nickname = String(Ber.bytes(fields.first { it.tag == "90" }.value), Charsets.UTF_8)
                    result(0)
                }
            }
            else -> null
        }
    }

    // ES10c GetProfilesInfo: an optional search criterion A0 (ICCID, ISD-P AID or class) and tag list 5C.
    private fun profilesInfo(fields: List<Ber.Tlv>): String {
        val search = fields.firstOrNull { it.tag == "A0" }?.let { Ber.parse(it.value).single() }
        val tags = fields.firstOrNull { it.tag == "5C" }?.let { Ber.tagList(it.value) }
            ?: listOf("5A", "4F", "9F70", "90", "91", "92", "95")
        val selected = profiles.filter {
            when (search?.tag) {
                null -> true
                "5A" -> it.iccid == Ber.iccidDigits(search.value)
                "4F" -> it.aid == search.value
                else -> it.profileClass == search.value.toInt(16)
            }
        }
        val infos = selected.joinToString("") { p ->
            Ber.tlv("E3", tags.joinToString("") { tag ->
                when (tag) {
                    "5A" -> Ber.tlv("5A", Ber.iccidOctets(p.iccid))
                    "4F" -> Ber.tlv("4F", p.aid)
                    "9F70" -> Ber.tlv("9F70", if (p.enabled) "01" else "00")
                    "90" -> Ber.tlv("90", Ber.utf8(p.nickname))
                    "91" -> Ber.tlv("91", Ber.utf8(p.provider))
                    "92" -> Ber.tlv("92", Ber.utf8(p.name))
                    "95" -> Ber.tlv("95", "%02X".format(p.profileClass))
                    else -> ""
                }
            })
        }
        return Ber.tlv("BF2D", Ber.tlv("A0", infos))
    }

    companion object {
        const val ISD_R = "A0000005591010FFFFFFFF8900000100"
    }
}
