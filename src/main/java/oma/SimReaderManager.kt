/*
 * Connects to a secure element through OMAPI and sends command APDUs to it. openChannel finds a
 * reader with a secure element present and caches it, closes any earlier channel, then opens a
 * fresh session and a logical channel to the appletAid applet. It reports the outcome through a
 * suspended ConnectRequest continuation when given one; with null, as transmitApdu calls it, it
 * reports only through its Boolean. A successful connect with a request also installs a
 * CardNotifier over a new ApduChannel in BackendRegistry. transmitApdu reopens the channel on
 * demand and answers failed transmits with a fixed status instead of throwing.
 */
package oma

import android.content.Context
import android.provider.Settings
import android.se.omapi.Channel
import android.se.omapi.Reader
import android.se.omapi.SEService
import android.se.omapi.Session
import android.text.TextUtils
import android.util.Log
import channel.ApduChannel
import app.esim.AppHolder
import app.notify.CardNotifier
import app.channel.ChannelError
import app.channel.ChannelException
import apdu.HexUtils
import apdu.StringUtils
import com.zaldeno.esim.lpa.data.SimSlotRepository
import com.zaldeno.esim.lpa.data.room.ConnectRequest
import com.zaldeno.esim.lpa.data.room.LogWriter
import executor.ExecutorHolder
import app.esim.task.BackendRegistry
import app.esim.task.ConnectTask
import java.util.ArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlin.Result
import kotlin.coroutines.resume

class SimReaderManager {
    var seService: SEService? = null
    var context: Context? = null
    var session: Session? = null
    var channel: Channel? = null
    /**
     * Only gates logging of outgoing APDUs and fallback responses in transmitApdu.
     */
    var debug = false
    /**
     * Cached once found, so later openChannel calls skip the reader lookup and the latch wait.
     */
    var reader: Reader? = null
    var appletAid: String? = null
    var lpaHolder: AppHolder? = null

    fun logDebug(msg: String) {
        lpaHolder?.let {
            // The cast throws ClassCastException if the holder's repository is not a
            // SimSlotRepository.
            val log: LogWriter = (it.repository as SimSlotRepository).logsDataSource
            log.write(null, "D", TAG, msg)
            Log.d(TAG, msg)
        } ?: Log.d(TAG, msg)
    }

    fun logError(msg: String, e: Exception) {
        lpaHolder?.let {
            Log.e(TAG, msg, e)
            val log: LogWriter = (it.repository as SimSlotRepository).logsDataSource
            log.write(e, "E", TAG, msg)
        } ?: Log.e(TAG, msg, e)
    }

    /**
     * Every failure path resumes the request's continuation with a ChannelException and returns
     * false. With a null request, failures are visible only through the false result.
     */
    fun openChannel(state: ConnectRequest?): Boolean {
        if (context == null) {
            resumeWithFailure(state, ChannelException(ChannelError.CONTEXT_IS_NULL))
            return false
        }
        logDebug("========get SIMReader========")

        if (reader == null) {
            //1.同步连接
            val latch = CountDownLatch(1)
            val readerList = arrayOfNulls<List<Reader>>(1)
            val callback: ApduChannel = ApduChannel(readerList, latch)
            if (context == null) {
                logDebug("SEService onConnected:false(context is null)")
            } else {
                ExecutorHolder.get().execute(
                    ConnectTask(
                        6,
                        this, callback
                    )
                )
            }
            try {
                // Waits at most 3000 ms and then reads readerList[0] whatever its state. If
                // nothing was stored by then, readers is null and the lookup fails with
                // SECURE_ELEMENT_NOT_FOUND.
                latch.await(3000, TimeUnit.MILLISECONDS)
            } catch (e: InterruptedException) {
                e.printStackTrace()
            }
            val readers = readerList[0]

            //2.读取sim readers

            if (readers.isNullOrEmpty()) {
                logDebug("readers is null")
            } else {
                // 取第一个存在安全元件的reader
                reader = readers.firstOrNull { reader -> reader.isSecureElementPresent }
            }
        }
        if (reader == null) {
            logDebug("reader is null")
            resumeWithFailure(state, ChannelException(ChannelError.SECURE_ELEMENT_NOT_FOUND))
            return false
        } else {
            logDebug("connect reader:${(reader as Reader).name}-isSecureElementPresent:${(reader as Reader).isSecureElementPresent}")
        }

        logDebug("========open Session simReader：${(reader as Reader).name}========")
        try {
            // Because closeChannel nulls session, the check below always opens a new session on
            // each call.
            closeChannel() // make sure close the session and channel at first.
            if (session == null || session!!.isClosed) {
                session = (reader as Reader).openSession()
            }
            if (session == null || session!!.isClosed) {
                resumeWithFailure(state, ChannelException(ChannelError.OPEN_SESSION_ERROR))
                return false
            }
        } catch (e: Exception) {
            logError("openSession", e)
            resumeWithFailure(state, ChannelException(ChannelError.OPEN_SESSION_ERROR, e))
            return false
        }

        logDebug("========open LogicalChannel========")
        try {
            channel = session!!.openLogicalChannel(HexUtils.toBytes(appletAid))
            if (channel == null || !channel!!.isOpen) {
                // The session field still holds the closed session here. The next closeChannel
                // call clears it.
                session?.close()
                resumeWithFailure(state, ChannelException(ChannelError.OPEN_LOGICAL_CHANNEL_ERROR))
                return false
            }
        } catch (e: Exception) {
            logError("openLogicalChannel", e)
            session?.close()
            resumeWithFailure(state, ChannelException(ChannelError.OPEN_LOGICAL_CHANNEL_ERROR, e))
            return false
        }
        // The reopen path from transmitApdu stops here, leaving the registry backend and current
        // reader unchanged.
        if (state == null) {
            return true
        }

        val simCardlist = SimSlotRepository.simCards

        // 重置当前reader
        SimSlotRepository.currentReader = state.reader as Reader
        val androidId = Settings.Secure.getString(
            (state.repository as SimSlotRepository).context
                .contentResolver, Settings.Secure.ANDROID_ID
        )

        // 设置backend
        val registry = BackendRegistry.getInstance()
        val manager = state.manager as SimReaderManager
        if (StringUtils.isEmpty(androidId)) {
            // This throws out of openChannel after the channel is open, without resuming the
            // continuation.
            throw NullPointerException("IMEI cannot be null")
        }
        val apduChannel = ApduChannel()
        apduChannel.manager = manager
        apduChannel.imei = androidId
        val backend = CardNotifier()
        backend.channel = apduChannel
        registry.holder = backend
        // Resumes the waiting coroutine only after the backend is registered, so the caller sees
        // the new holder.
        state.continuation.resume(Unit)

        return true
    }

    fun closeChannel() {
        logDebug("closeChannel before isopen=${channel?.isOpen}")
        var sess: Session? = null
        if (channel != null && channel!!.isOpen) {
            sess = channel!!.session
            channel!!.close()
        }
        logDebug("closeChannel after isopen=${channel?.isOpen}")
        // Only the session taken from an open channel is closed. A session held in the field
        // without an open channel is just dropped by the next two assignments.
        if (sess != null && !sess.isClosed) {
            sess.close()
        }
        logDebug("session after isClosed: ${session?.isClosed}")
        session = null
        channel = null
    }

    /**
     * The monitor makes APDU exchanges run one at a time. The wait calls below release it, so
     * another caller can enter during a retry pause.
     */
    @Synchronized
    @Throws(ChannelException::class, InterruptedException::class)
    fun transmitApdu(p1: Int, p2: Int, lc: Int, data: String): String {
        var cData = data
        if (channel == null || !channel!!.isOpen) {
            // re-open the channel
            if (!openChannel(null)) {
                throw ChannelException(ChannelError.CHANNEL_NOT_OPEN)
            }
        }
        // %S upper-cases the data. For example, p1=0x91, p2=0, lc=2 and data "bf2d" give
        // "80E2910002BF2D". An lc above 0xFF takes more than two digits.
        var apdu =
            String.format("%02X%02X%02X%02X%02X%S", 0x80, 0xE2, p1, p2, lc, cData)
        var response = "9000"
        if (debug) {
            logDebug("apdu send:$apdu")
        }
        try {
            // Success returns the card's response as hex, including its status word.
            return HexUtils.toHex(channel!!.transmit(HexUtils.toBytes(apdu)))
        } catch (e: Exception) {
            logError("apdu response:", e)
            var i = 0
            // Up to seven pauses of 2000 ms, about 14 s at most. The loop stops at the first
            // successful reopen, and the failed APDU is not sent again.
            while (i < TRANSMIT_RETRY_TIME) {
                (this as Object).wait(TRANSMIT_RETRY_INTERVAL.toLong())
                i++
                // re-open the channel
                closeChannel()
                if (openChannel(null)) {
                    break
                }
            }

            if (TextUtils.isEmpty(cData)) {
                cData = ""
            }
            // For data "BF31...", the caller gets "BF31038001009000", and likewise for BF32. Any
            // other data gets just "9000".
            if (cData.startsWith("BF31")) {
                response = "BF3103800100" + "9000"
            }
            if (cData.startsWith("BF32")) {
                response = "BF3203800100" + "9000"
            }
            if (debug) {
                logDebug("apdu response:$response")
            }
            return response
        }
    }

    companion object {
        private const val TRANSMIT_RETRY_TIME = 7
        private const val TRANSMIT_RETRY_INTERVAL = 2000 // ms
        private const val TAG = "OmaChannel"

        /**
         * Public and mutable, so code outside getInstance can replace or clear the shared
         * instance.
         */
        @JvmField
        var mSimReaderManager: SimReaderManager? = null

        /**
         * 获取SimReaderManager实例对象
         *
         * @return 返回SimReaderManager单例对象，不能为null
         */
        @Synchronized
        @JvmStatic
        fun getInstance(): SimReaderManager {
            // Lazy creation under the companion lock. appletAid is set only here, when the
            // instance is first created.
            if (mSimReaderManager == null) {
                mSimReaderManager = SimReaderManager()
                mSimReaderManager!!.appletAid = "A0000005591010FFFFFFFF8900000100"
            }
            return mSimReaderManager!!
        }

        @JvmStatic
        fun getSimReaders(manager: SimReaderManager): ArrayList<Reader?>? {
            // Returns null when the service is absent or disconnected. It returns an empty list
            // when no reader name starts with "sim", compared case-insensitively.
            if (manager.seService != null && manager.seService!!.isConnected) {
                val readerList = ArrayList<Reader?>()
                val readers = manager.seService!!.readers
                for (i in readers.indices) {
                    if (readers[i].name.lowercase().startsWith("sim")) {
                        manager.logDebug("${readers[i].name}-isSecureElementPresent:${readers[i].isSecureElementPresent}")
                        readerList.add(readers[i])
                    }
                }
                return readerList
            }
            return null
        }

        @JvmStatic
        fun resumeWithFailure(state: ConnectRequest?, throwable: ChannelException) {
            // A null request makes this a no-op, which is why the reopen path relies on the return
            // value.
            if (state != null) {
                state.continuation.resumeWith(Result.failure(throwable))
            }
        }
    }
}
