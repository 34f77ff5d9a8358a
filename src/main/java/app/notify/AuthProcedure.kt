/*
 * Runs as a chain. start sends two ES10b commands synchronously and fires initiateAuthentication;
 * onSuccess feeds that answer to the eUICC and fires authenticateClient, whose answer comes back
 * through MultiCallback(this, 3). onSuccess reuses the channel and matchingId that start saved, so
 * start must run first. All failures end in ErrorReporter with resultCallback.
 */
package app.notify

import app.codec.Es9Codec
import app.es9.Es9PlusFunction
import app.esim.MultiCallback
import app.esim.ProfileCallback
import app.esim2.Es9PlusCallback
import channel.ApduChannel
import channel.ErrorHandler
import com.alibaba.fastjson.JSONObject
import apdu.HexUtils
import error.ErrorReporter
import app.es9.Es9Status
import tlv.TlvUtils
import app.codec.Es9FieldDecoder
import logging.AppLogger
import java.io.Serializable

/**
 * The authentication step of a download (SGP.22 common mutual authentication): ES10b GetEuiccChallenge and
 * GetEuiccInfo1, ES9+ initiateAuthentication, ES10b AuthenticateServer, ES9+ authenticateClient; the AuthClientBean
 * or the error goes to [resultCallback].
 */
class AuthProcedure(@JvmField val resultCallback: Any?) : ProfileCallback {
    private var channel: ApduChannel? = null
    private var matchingId: String? = null

    fun start(channel: ApduChannel, smdpAddress: String?, matchingId: String?) {
        this.channel = channel
        this.matchingId = matchingId
        try {
            AppLogger.debug("--------------Es10 getEuiccChallenge--------------")
            val challenge = channel.transmit("BF2E00")
            // A reply that does not end in 9000 has already been reported to resultCallback, so
            // the procedure just stops.
            if (!ApduChannel.checkResponse(challenge, resultCallback as ErrorHandler)) return
            AppLogger.debug("--------------Es10 getEuiccInfo1--------------")
            val info1 = channel.transmit("BF2000")
            if (!ApduChannel.checkResponse(info1, resultCallback)) return
            val es9Plus = Es9PlusFunction.create()
            es9Plus.baseUrl = if (smdpAddress!!.contains("://")) smdpAddress else "https://$smdpAddress"
            // dropLast(4) strips the four-digit status word. The challenge is the value of the
            // first 80 element found, while euiccInfo1 is sent whole.
            es9Plus.call(
                "initiateAuthentication", this,
                "euiccChallenge" to Es9Codec.encode(TlvUtils.findAll("80", challenge.dropLast(4), true)[0].svalue),
                "euiccInfo1" to Es9Codec.encode(info1.dropLast(4)),
                "smdpAddress" to smdpAddress,
            )
        } catch (e: Exception) {
            AppLogger.error("AuthProcedurs", "initiateAuthentication", e)
            ErrorReporter.reportException(resultCallback as ErrorHandler, e)
        }
    }

    /** The initiateAuthentication answer: ES10b AuthenticateServer with it, then ES9+ authenticateClient with the eUICC's answer. */
    override fun onSuccess(result: Serializable?) {
        try {
            val json = result as JSONObject
            // A missing status header becomes an exception, so it takes the same path to onError;
            // a non-executed status already throws inside isExecuted.
            if (!Es9Status.isExecuted(json)) throw Exception("")
            val transactionId = json.getString("transactionId")
            // The channel's imei must be set before the download, or this throws and the failure
            // is reported.
            val imei = channel!!.imei!!
            // ctxParams1: matchingId, deviceInfo (TAC, deviceCapabilities, IMEI)
            val deviceInfo = "80" + TlvUtils.withLength(imei.take(8)) + "A100" + "82" + TlvUtils.withLength(imei)
            // The matching ID goes in as its UTF-8 bytes in hex, so "AB" becomes "4142", before
            // TlvUtils.withLength wraps it under tag 80.
            val ctxParams1 = "A0" + TlvUtils.withLength("80" + TlvUtils.withLength(HexUtils.toHex(matchingId!!.toByteArray())) + "A1" + TlvUtils.withLength(deviceInfo))
            AppLogger.debug("--------------Es10 authenticateServer--------------")
            // The four server fields, each turned from Base64 to hex, are followed by ctxParams1
            // in one BF38 element, and transmit splits that into blocks.
            val response = channel!!.transmit(
                "BF38" + TlvUtils.withLength(
                    Es9FieldDecoder.toHex(json.getString("serverSigned1")) + Es9FieldDecoder.toHex(json.getString("serverSignature1")) +
                        Es9FieldDecoder.toHex(json.getString("euiccCiPKIdToBeUsed")) + Es9FieldDecoder.toHex(json.getString("serverCertificate")) + ctxParams1
                )
            )
            if (!ApduChannel.checkResponse(response, resultCallback as ErrorHandler)) return
            Es9PlusFunction.create().call(
                "authenticateClient", Es9PlusCallback(MultiCallback(this, 3), 0),
                "transactionId" to transactionId,
                "authenticateServerResponse" to Es9Codec.encode(response.dropLast(4)),
            )
        } catch (e: Exception) {
            onError(e)
        }
    }

    override fun onError(exception: Exception) {
        AppLogger.error("AuthProcedurs", "initiateAuthentication error", exception)
        ErrorReporter.reportException(resultCallback as ErrorHandler, exception)
    }
}
