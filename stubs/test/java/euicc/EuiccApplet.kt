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

    // The download under way (SGP.22 ES10b): the challenge given, the session the SM-DP+ was authenticated in, its
    // address, and what the bound profile package has loaded so far.
    private var challenge = ""
    var transactionId: String? = null
        private set
    private var serverAddress = ""
    private val metadata = StringBuilder()
    private var elementsLeft = 0

    /** Sequence numbers of the pending notifications (profile installed). */
    val notifications = mutableListOf<Int>()
    private var lastSequenceNumber = 0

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
            if (command.startsWith("BF36") || command.take(2) in SEGMENTS) load(command) else answer(Ber.parse(command).single())
        } catch (e: RuntimeException) {
            null
        }
        // The reply goes back whole in one response, whatever its length, while a real card
        // returns at most 256 bytes at once and signals 61xx for the rest.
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
        // Other tags, such as ListNotification (BF28) or GetEuiccInfo2 (BF22), give null and so
        // 6A80, though a real eUICC answers them.
        return when (request.tag) {
            "BF3E" -> Ber.tlv("BF3E", Ber.tlv("5A", eid))
            "BF2E" -> {
                challenge = Ber.hex(Ber.randomBytes(16))
                Ber.tlv("BF2E", Ber.tlv("80", challenge))
            }
            // GetEuiccInfo1: SVN 2.2.0, the CI key it verifies and signs with
            "BF20" -> Ber.tlv("BF20", Ber.tlv("82", "020200") + Ber.tlv("A9", Ber.tlv("04", CI_PKID)) + Ber.tlv("AA", Ber.tlv("04", CI_PKID)))
            "BF38" -> authenticateServer(fields)
            "BF21" -> prepareDownload(fields)
            "BF41" -> fields.associate { it.tag to it.value }.let { f ->
                if (f["80"] == null || f["80"] != transactionId) {
                    Ber.tlv("BF41", Ber.tlv("81", "05")) // invalidTransactionId
                } else {
                    transactionId = null
                    Ber.tlv("BF41", Ber.tlv("A0", Ber.tlv("30", Ber.tlv("80", f["80"]!!) + Ber.tlv("81", f["81"]!!)) + SIGNATURE))
                }
            }
            "BF30" -> result(if (notifications.remove(fields.single().value.toInt(16))) 0 else 1)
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

    // AuthenticateServer: the SM-DP+'s serverSigned1 must answer this eUICC's challenge.
    private fun authenticateServer(fields: List<Ber.Tlv>): String {
        val signed1 = Ber.parse(fields[0].value).associate { it.tag to it.value }
        // Only the challenge is checked, while a real eUICC also verifies the SM-DP+'s certificate
        // and signature against its CI key.
        if (signed1["81"] != challenge) {
            return Ber.tlv("BF38", Ber.tlv("A1", Ber.tlv("80", signed1["80"]!!) + Ber.tlv("02", "06"))) // euiccChallengeMismatch
        }
        transactionId = signed1["80"]
        serverAddress = String(Ber.bytes(signed1["83"]!!), Charsets.UTF_8)
        val ctxParams1 = fields.first { it.tag == "A0" }.value
        val euiccSigned1 = Ber.tlv(
            "30",
            Ber.tlv("80", transactionId!!) + Ber.tlv("83", signed1["83"]!!) + Ber.tlv("84", signed1["84"]!!) +
                Ber.tlv("BF22", Ber.tlv("81", "020200")) + Ber.tlv("A0", ctxParams1),
        )
        return Ber.tlv("BF38", Ber.tlv("A0", euiccSigned1 + SIGNATURE + certificate() + certificate()))
    }

    // PrepareDownload: a one-time key for the session of smdpSigned2, with the confirmation code's hash if sent.
    private fun prepareDownload(fields: List<Ber.Tlv>): String {
        val signed2 = Ber.parse(fields[0].value).associate { it.tag to it.value }
        if (signed2["80"] != transactionId) return Ber.tlv("BF21", Ber.tlv("A1", Ber.tlv("80", signed2["80"]!!) + Ber.tlv("02", "05")))
        val hashCc = fields.firstOrNull { it.tag == "04" }?.let { Ber.tlv("04", it.value) } ?: ""
        // The one-time key is 04 followed by 64 random bytes, not an EC key pair as on a real
        // eUICC, so no session keys come of it.
        val euiccSigned2 = Ber.tlv("30", Ber.tlv("80", transactionId!!) + Ber.tlv("5F49", "04" + Ber.hex(Ber.randomBytes(64))) + hashCc)
        return Ber.tlv("BF21", Ber.tlv("A0", euiccSigned2 + SIGNATURE))
    }

    // LoadBoundProfilePackage, one segment at a time: BF36 header with InitialiseSecureChannel (BF23), ConfigureISDP
    // (A0), StoreMetadata (A1 header, 88 segments), ReplaceSessionKeys (A2), profile elements (A3 header, 86 segments).
    // The last profile element segment installs the profile that the metadata describes.
    private fun load(command: String): String? {
        val (length, valueAt) = declared(command)
        when (command.take(2)) {
            "BF" -> {
                val init = Ber.parse(Ber.parse(command.substring(valueAt)).single().value).associate { it.tag to it.value }
                // A mismatch ends in 6A80 here, where a real eUICC reports load errors in a
                // ProfileInstallationResult.
                if (transactionId == null || init["80"] != transactionId) return null
                metadata.setLength(0)
            }
            "88" -> metadata.append(command.substring(valueAt))
            "A3" -> elementsLeft = length
            "86" -> {
                // Segments are only counted, not decrypted or MAC-checked: the profile installs
                // once their full sizes, tags and lengths included, reach the length the A3 header
                // declared.
                elementsLeft -= command.length / 2
                if (elementsLeft == 0) return install()
            }
        }
        return ""
    }

    private fun install(): String {
        val meta = Ber.parse(Ber.parse(metadata.toString()).single().value).associate { it.tag to it.value }
        val iccid = Ber.iccidDigits(meta["5A"]!!)
        val aid = "A0000005591010FFFFFFFF89000" + "%03X".format(0x200 + lastSequenceNumber) + "00"
        profiles.add(Profile(iccid, aid, false, "", text(meta["91"]), text(meta["92"]), meta["95"]?.toInt(16) ?: 2))
        notifications.add(++lastSequenceNumber)
        val notification = Ber.tlv(
            "BF2F",
            Ber.tlv("80", "%02X".format(lastSequenceNumber)) + Ber.tlv("81", "0780") + Ber.tlv("0C", Ber.utf8(serverAddress)) + Ber.tlv("5A", meta["5A"]!!),
        )
        val result = Ber.tlv("BF27", Ber.tlv("80", transactionId!!) + notification + Ber.tlv("A2", Ber.tlv("A0", Ber.tlv("4F", aid) + Ber.tlv("04", ""))))
        transactionId = null
        return Ber.tlv("BF37", result + SIGNATURE)
    }

    private fun text(hex: String?) = String(Ber.bytes(hex ?: ""), Charsets.UTF_8)

    /**
     * Only the EID as an INTEGER, where a real eUICC sends its X.509 certificates.
     */
    private fun certificate() = Ber.tlv("30", Ber.tlv("02", eid))

    /** The length a TLV header declares and where its value starts ([hex] may hold the header only). */
    private fun declared(hex: String): Pair<Int, Int> {
        var i = if (hex.substring(0, 2).toInt(16) and 0x1F == 0x1F) 4 else 2
        var length = hex.substring(i, i + 2).toInt(16)
        i += 2
        if (length > 0x80) {
            val n = (length - 0x80) * 2
            length = hex.substring(i, i + n).toInt(16)
            i += n
        }
        return length to i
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
        const val CI_PKID = "F54172BDF98A95D65CBEB88A38A1C11D800A85C3"
        /**
         * Zero bytes where a real eUICC puts an ECDSA signature.
         */
        private val SIGNATURE = Ber.tlv("5F37", "00".repeat(64))

        // The segments of a bound profile package after its BF36 header (ES10 commands themselves all have BF tags).
        private val SEGMENTS = setOf("A0", "A1", "A2", "A3", "86", "88")
    }
}
