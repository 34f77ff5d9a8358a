/*
 * One class in two roles. As the connect callback it fills slot 0 of a shared reader array and
 * releases a latch for the waiting thread; as the channel it sends commands through manager, which
 * must be set first.
 */
package channel

import android.se.omapi.Reader
import app.channel.ChannelError
import app.channel.ChannelException
import app.esim2.Es9PlusCallback
import app.notify.CardNotifier
import oma.SeConnectCallback
import oma.SimReaderManager
import java.util.ResourceBundle
import java.util.concurrent.CountDownLatch

/**
 * The ES10 channel to the eUICC: [transmit] sends one ES10 command as GlobalPlatform STORE DATA blocks
 * through the open OMAPI channel of [manager]. Built with a reader list and a latch it only waits for the
 * secure element service to connect.
 */
class ApduChannel() : SeConnectCallback {
    var manager: SimReaderManager? = null
    var imei: String? = null
    private var readerList: Array<List<Reader>?>? = null
    private var latch: CountDownLatch? = null

    constructor(readerList: Array<List<Reader>?>, latch: CountDownLatch) : this() {
        this.readerList = readerList
        this.latch = latch
    }

    override fun onConnected(readers: List<Reader?>?) {
        // Null readers are dropped, and the count-down follows the store, so the waiting thread
        // sees the filled slot.
        readerList!![0] = readers?.filterNotNull()
        latch!!.countDown()
    }

    /** Sends the hex [command] in blocks of at most 255 bytes (P1 11 more follow, 91 last; P2 the block number); returns the last reply with its status word. */
    fun transmit(command: String): String {
        // 510 hex digits are 255 bytes, so a 600-byte command goes as blocks of 255, 255 and 90
        // bytes, numbered 0, 1 and 2.
        val blocks = command.chunked(510)
        var response = ""
        for ((i, block) in blocks.withIndex()) {
            val last = i == blocks.size - 1
            response = manager!!.transmitApdu(if (last) 0x91 else 0x11, i, block.length / 2, block)
            // An intermediate block without 9000 aborts the command; the last block's reply is
            // returned whatever its status, for checkResponse to judge.
            if (!last && !response.endsWith("9000")) throw ChannelException(ChannelError.TRANSMIT_APDU_ERROR)
        }
        return response
    }

    /** ES10c GetProfilesInfo of the profile [iccid] only, to [callback]. */
    fun requestByIccid(iccid: String?, callback: ErrorHandler) {
        CardNotifier().also { it.channel = this }.getProfilesInfo(callback, iccid)
    }

    companion object {
        /** True when the card answered with 9000; else tells [callback] the APDU failed. */
        @JvmStatic
        fun checkResponse(response: String?, callback: ErrorHandler): Boolean {
            if (!response.isNullOrEmpty() && response.endsWith("9000")) return true
            // The message text comes from the ResourceBundle held by the shared Es9PlusCallback
            // instance.
            callback.onResult(null, -3, (Es9PlusCallback.getInstance().payload as ResourceBundle).getString("excute_apdu_error"))
            return false
        }
    }
}
