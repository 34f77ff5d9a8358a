// Stands in for an SM-DP+ server (SGP.22 ES9+ over HTTPS, JSON), which a test can't reach: a small server on this
// machine's loopback (a free port, a self-signed certificate made at start) that holds downloadable profiles by
// matching ID and answers initiateAuthentication, authenticateClient, getBoundProfilePackage, handleNotification and
// cancelSession from its sessions, and any other path with a web page. No ES9+ cryptography: signatures and
// certificates are bytes the app passes on.
package smdp

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import euicc.Ber
import okhttp3.tls.HandshakeCertificates
import okhttp3.tls.HeldCertificate
import java.net.InetAddress
import java.net.InetSocketAddress
import java.security.MessageDigest
import java.util.Base64
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import javax.net.ssl.X509TrustManager

/** A profile the SM-DP+ holds for [matchingId]; [confirmationCode] when the download needs one. */
class DownloadableProfile(
    val matchingId: String,
    val iccid: String,
    val provider: String,
    val name: String,
    val profileClass: Int = 2,
    val confirmationCode: String? = null,
)

class SmdpStandIn(private vararg val profiles: DownloadableProfile) : AutoCloseable {
    private class Session(val euiccChallenge: String, val serverChallenge: String) {
        var profile: DownloadableProfile? = null
    }

    private class Failure(val subjectCode: String, val reasonCode: String, message: String) : Exception(message)

    private val certificate = HeldCertificate.Builder().addSubjectAlternativeName("localhost").build()
    private val server = HttpsServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
    private val sessions = ConcurrentHashMap<String, Session>()

    /** Trusts this server's certificate (for the ES9+ client's TLS). */
    val trustManager: X509TrustManager = HandshakeCertificates.Builder().addTrustedCertificate(certificate.certificate).build().trustManager

    /** The SM-DP+ address to type: host and port. */
    val address: String get() = "localhost:" + server.address.port

    /** The ES9+ functions called, in order, with the transaction ID each named. */
    val calls = CopyOnWriteArrayList<Pair<String, String?>>()

    init {
        server.httpsConfigurator = HttpsConfigurator(HandshakeCertificates.Builder().heldCertificate(certificate).build().sslContext())
        server.createContext("/gsma/rsp2/es9plus/") { exchange ->
            val function = exchange.requestURI.path.substringAfterLast('/')
            val request = JSON.parseObject(exchange.requestBody.readBytes().toString(Charsets.UTF_8))
            calls.add(function to request.getString("transactionId"))
            val answer = try {
                answer(function, request)
            } catch (e: Failure) {
                JSONObject().fluentPut("header", header("Failed").apply {
                    getJSONObject("functionExecutionStatus").put(
                        "statusCodeData",
                        JSONObject().fluentPut("subjectCode", e.subjectCode).fluentPut("reasonCode", e.reasonCode).fluentPut("message", e.message),
                    )
                })
            }
            if (answer == null) {
                exchange.sendResponseHeaders(204, -1)
            } else {
                val body = answer.toJSONString().toByteArray()
                // No X-Admin-Protocol header goes out, though a real SM-DP+ names its protocol
                // version in one.
                exchange.responseHeaders.add("Content-Type", "application/json;charset=UTF-8")
                exchange.sendResponseHeaders(200, body.size.toLong())
                exchange.responseBody.write(body)
            }
            exchange.close()
        }
        // Any other path is a web page, as a web server on the same host would answer it.
        server.createContext("/") { exchange ->
            val page = "<html><body>SM-DP+</body></html>".toByteArray()
            exchange.sendResponseHeaders(200, page.size.toLong())
            exchange.responseBody.write(page)
            exchange.close()
        }
        server.start()
    }

    override fun close() = server.stop(0)

    private fun answer(function: String, request: JSONObject): JSONObject? {
        val transactionId = request.getString("transactionId")
        return when (function) {
            "initiateAuthentication" -> {
                val id = Ber.hex(Ber.randomBytes(16))
                val session = Session(hex(request.getString("euiccChallenge")), Ber.hex(Ber.randomBytes(16)))
                sessions[id] = session
                val info1 = Ber.parse(Ber.parse(hex(request.getString("euiccInfo1"))).single().value).first { it.tag == "A9" }
                // The smdpAddress of the request is echoed unchecked, while a real SM-DP+ refuses
                // an address other than its own.
                val serverSigned1 = Ber.tlv(
                    "30",
                    Ber.tlv("80", id) + Ber.tlv("81", session.euiccChallenge) + Ber.tlv("83", Ber.utf8(request.getString("smdpAddress"))) +
                        Ber.tlv("84", session.serverChallenge),
                )
                executed(
                    "transactionId" to id, "serverSigned1" to serverSigned1, "serverSignature1" to SIGNATURE,
                    "euiccCiPKIdToBeUsed" to Ber.parse(info1.value).first().let { Ber.tlv(it.tag, it.value) }, "serverCertificate" to certificate(),
                )
            }
            "authenticateClient" -> {
                val session = session(transactionId)
                val response = Ber.parse(Ber.parse(hex(request.getString("authenticateServerResponse"))).single().value).single()
                val signed1 = if (response.tag == "A0") Ber.parse(Ber.parse(response.value).first().value).associate { it.tag to it.value } else null
                // Only the transaction ID and server challenge are checked; the eUICC's signature
                // and certificates go unverified, unlike on a real SM-DP+.
                if (signed1 == null || signed1["80"] != transactionId || signed1["84"] != session.serverChallenge) {
                    throw Failure("8.1", "6.1", "The eUICC's authentication failed")
                }
                val matchingId = String(Ber.bytes(Ber.parse(signed1["A0"]!!).first { it.tag == "80" }.value), Charsets.UTF_8)
                val profile = profiles.firstOrNull { it.matchingId == matchingId } ?: throw Failure("8.2.6", "3.8", "Matching ID refused")
                session.profile = profile
                val ccRequired = if (profile.confirmationCode != null) "FF" else "00"
                executed(
                    "transactionId" to transactionId, "profileMetadata" to metadata(profile),
                    "smdpSigned2" to Ber.tlv("30", Ber.tlv("80", transactionId) + Ber.tlv("01", ccRequired)),
                    "smdpSignature2" to SIGNATURE, "smdpCertificate" to certificate(),
                )
            }
            "getBoundProfilePackage" -> {
                val session = session(transactionId)
                val profile = session.profile ?: throw Failure("8.10.1", "3.9", "Unknown transaction ID")
                val response = Ber.parse(Ber.parse(hex(request.getString("prepareDownloadResponse"))).single().value).single()
                if (response.tag != "A0") throw Failure("8.2", "6.1", "The eUICC refused PrepareDownload")
                val signed2 = Ber.parse(Ber.parse(response.value).first().value).associate { it.tag to it.value }
                profile.confirmationCode?.let { code ->
                    val hashCc = signed2["04"] ?: throw Failure("8.2.7", "2.2", "Confirmation code missing")
                    if (hashCc != Ber.hex(sha256(sha256(code.toByteArray()) + Ber.bytes(transactionId)))) {
                        throw Failure("8.2.7", "3.8", "Confirmation code refused")
                    }
                }
                sessions.remove(transactionId)
                val elements = Ber.tlv("A0", Ber.tlv("5A", Ber.iccidOctets(profile.iccid)) + Ber.tlv("92", Ber.utf8(profile.name)))
                // Nothing is encrypted or MACed: the A3 segments carry the ICCID and name in the
                // clear, where a real SM-DP+ sends the profile protected under session keys agreed
                // with the eUICC.
                val bpp = Ber.tlv(
                    "BF36",
                    Ber.tlv("BF23", Ber.tlv("82", "01") + Ber.tlv("80", transactionId) + Ber.tlv("5F49", "04" + Ber.hex(Ber.randomBytes(64))) + SIGNATURE) +
                        Ber.tlv("A0", Ber.tlv("87", Ber.tlv("BF24", ""))) +
                        Ber.tlv("A1", Ber.tlv("88", metadata(profile))) +
                        Ber.tlv("A3", elements.chunked(elements.length / 2 / 2 * 2).joinToString("") { Ber.tlv("86", it) }),
                )
                executed("transactionId" to transactionId, "boundProfilePackage" to bpp)
            }
            "cancelSession" -> {
                // The eUICC's signed cancellation is not verified as a real SM-DP+ would; only the
                // session is dropped.
                sessions.remove(transactionId) ?: throw Failure("8.10.1", "3.9", "Unknown transaction ID")
                executed()
            }
            "handleNotification" -> null.also { hex(request.getString("pendingNotification")) }
            else -> throw Failure("8.1", "3.1", "Unknown function")
        }
    }

    private fun session(transactionId: String?) = sessions[transactionId] ?: throw Failure("8.10.1", "3.9", "Unknown transaction ID")

    // StoreMetadataRequest: ICCID, service provider, profile name, class
    private fun metadata(profile: DownloadableProfile) = Ber.tlv(
        "BF25",
        Ber.tlv("5A", Ber.iccidOctets(profile.iccid)) + Ber.tlv("91", Ber.utf8(profile.provider)) + Ber.tlv("92", Ber.utf8(profile.name)) +
            Ber.tlv("95", "%02X".format(profile.profileClass)),
    )

    /**
     * The TLS certificate's DER serves as both server and SM-DP+ certificate, where a real SM-DP+
     * sends CERT.DPauth and CERT.DPpb issued under the GSMA CI.
     */
    private fun certificate() = Ber.hex(certificate.certificate.encoded)

    private fun header(status: String) = JSONObject().fluentPut("functionExecutionStatus", JSONObject().fluentPut("status", status))

    /** An executed function's answer; hex fields go as Base64, the transaction ID as hex. */
    private fun executed(vararg fields: Pair<String, String>) = JSONObject(true).fluentPut("header", header("Executed-Success")).apply {
        for ((name, value) in fields) put(name, if (name == "transactionId") value else Base64.getEncoder().encodeToString(Ber.bytes(value)))
    }

    private fun hex(base64: String) = Ber.hex(Base64.getDecoder().decode(base64))

    private fun sha256(bytes: ByteArray) = MessageDigest.getInstance("SHA-256").digest(bytes)

    private companion object {
        // Zero bytes where a real SM-DP+ puts an ECDSA signature.
        val SIGNATURE = Ber.tlv("5F37", "00".repeat(64))
    }
}
