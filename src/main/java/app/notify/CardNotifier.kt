/*
 * Builds ES10 commands as hex TLV strings, sends them with channel.transmit, and reads replies by
 * stripping the four-digit status word and walking tags with value. Results go to
 * ErrorHandler.onResult as code 0 with data, or as a negative code: -1 for no profile list, -3 for
 * a failed APDU or an exception, -4 for a refused removal. channel must be set first, since every
 * call dereferences it with !!.
 */
package app.notify

import apdu.ApduUtils
import app.esim.task.BackendRegistry
import channel.ApduChannel
import channel.ErrorHandler
import apdu.HexUtils
import tlv.TlvUtils
import com.zaldeno.esim.lpa.data.EsimProfileDesc
import logging.AppLogger
import transaction.TransactionManager

/** The ES10 calls on the eUICC behind [channel] (the LPA backend the registry holds). */
class CardNotifier {
    @JvmField
    var channel: ApduChannel? = null

    /** The notification senders waiting on this eUICC. */
    @JvmField
    val callbacks: MutableList<Any> = ArrayList()

    /** The ES10b calls of this eUICC. */
    val cardClient: CardNotifier get() = this

    /** ES10b RemoveNotificationFromList: the notification [seqNumber] has been sent. */
    fun handleNotification(seqNumber: Int, callback: ErrorHandler) {
        // Gives at least two upper-case hex digits, so 10 becomes "0A" and 300 becomes "12C".
        val seq = "%02X".format(seqNumber)
        val response = channel!!.transmit("BF30" + TlvUtils.withLength("80" + TlvUtils.withLength(seq)))
        if (ApduChannel.checkResponse(response, callback)) {
            // The status is the 80 value inside the BF30 reply, and "00" is the only success.
            val status = value(value(response.dropLast(4), "BF30"), "80")
            callback.onResult(null, if (status == "00") 0 else -4, "removeNotificationFromList: " + status)
        }
    }

    /** Starts the profile download from the SM-DP+ at [smdpAddress] with the matching ID [token]: ES9+ with the SM-DP+, ES10b with the eUICC. */
    fun downloadProfile(smdpAddress: String?, token: String?, callback: ErrorHandler) = AuthProcedure(callback).start(channel!!, smdpAddress, token)

    /** ES10b CancelSession of the download [transactionId] (reason 0, end user rejection), then ES9+ cancelSession with the eUICC's answer. */
    fun cancelSession(transactionId: String?) {
        AppLogger.debug("--------------Es10 cancelSession--------------")
        val response = channel!!.transmit("BF41" + TlvUtils.withLength("80" + TlvUtils.withLength(transactionId!!) + "810100"))
        // A BackendRegistry of kind 0 carries the card's answer, without its status word, on to
        // ES9+; the code is 0 only for a 9000 reply and -3 otherwise.
        BackendRegistry(0, TransactionManager.forChannel(channel), transactionId)
            .onResult(response.dropLast(4), if (response.endsWith("9000")) 0 else -3, null)
    }

    /** ES10c GetEID: the EID as 32 hex digits. */
    fun eid(): String {
        val response = channel!!.transmit("BF3E035C015A")
        // The EID is the 5A value inside the BF3E reply; a reply without it throws
        // NullPointerException.
        return value(value(response.dropLast(4), "BF3E"), "5A")!!
    }

    /** ES10c GetProfilesInfo: the profiles of the eUICC as EsimProfileDesc to [callback]. */
    fun getProfilesInfo(callback: ErrorHandler, iccid: String? = null) {
        AppLogger.debug("--------------Es10 getProfilesInfo--------------")
        try {
            // tag list: ICCID, ISD-P AID, state, nickname, service provider, name, class
            val search = iccid?.let { "A0" + TlvUtils.withLength("5A" + TlvUtils.withLength(ApduUtils.getApduIccid(it))) } ?: ""
            val response = channel!!.transmit("BF2D" + TlvUtils.withLength(search + "5C085A4F9F7090919295"))
            if (!ApduChannel.checkResponse(response, callback)) return
            val list = value(value(response.dropLast(4), "BF2D"), "A0")
            // A reply without the A0 list is reported as -1 with the raw reply, not as an empty
            // list.
            if (list == null) {
                callback.onResult(null, -1, "getProfilesInfo: " + response)
                return
            }
            val profiles = ArrayList<EsimProfileDesc>()
            for (info in TlvUtils.parse(list)) {
                // Each profile's child tags become a map, so an omitted tag reads as absent and a
                // repeated tag keeps its last value.
                val tags = TlvUtils.parse(info.svalue).associate { it.stag to it.svalue }
                // Absent fields get defaults. The ICCID is un-swapped and its F padding trimmed,
                // so "21F3" becomes "123"; state and class are parsed as hex, and class is passed
                // on as a decimal string.
                profiles.add(
                    EsimProfileDesc(
                        ApduUtils.getApduIccid(tags["5A"] ?: "").trimEnd('F'),
                        tags["4F"] ?: "",
                        (tags["9F70"] ?: "00").toInt(16),
                        tags["90"]?.let { text(it) },
                        text(tags["91"] ?: ""),
                        text(tags["92"] ?: ""),
                        tags["95"]?.toInt(16)?.toString(),
                    )
                )
            }
            callback.onResult(profiles, 0, null)
        } catch (e: Exception) {
            AppLogger.error("Es10xDefaultImpl", "getProfilesInfo: ", e)
            callback.onResult(null, -3, e.message)
        }
    }

    companion object {
        /** The ES10 backend of the eUICC whose channel is open (the registry's). */
        @JvmStatic
        fun of(channel: Any?): CardNotifier = BackendRegistry.getInstance().holder as CardNotifier

        @JvmStatic
        fun reportError(notifier: CardNotifier, operation: String, index: Int, count: Int, message: String?) =
            AppLogger.error("NotificationProcedurs", "$operation $index/$count: $message", null)

        @JvmStatic
        fun dispatch(notifier: CardNotifier, operation: String, index: Int, count: Int, message: String?) =
            AppLogger.info("NotificationProcedurs", "$operation $index/$count: $message")
    }

    /**
     * Searches the top level only; null data or a missing tag gives null, so chained reads stop at
     * the first gap.
     */
    private fun value(data: String?, tag: String): String? = data?.let { TlvUtils.parse(it).firstOrNull { t -> t.stag == tag }?.svalue }

    private fun text(hex: String) = String(HexUtils.toBytes(hex), Charsets.UTF_8)
}
