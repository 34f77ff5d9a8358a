/*
 * Forwards a task's result to the main thread as an ErrorHandler, and keeps download status for
 * each channel. forChannel returns one kind-0 instance per channel object, held in a weak map.
 * Kinds 1 and 2 wrap a task; the state of that task's BackendRegistry context is the Handler the
 * result is posted to.
 */
package transaction

import android.os.Handler
import app.esim.task.BackendRegistry
import app.esim.task.CallbackRunnable
import app.esim.task.EsimCommandTask
import app.esim.task.EsimOperationTask
import channel.ErrorHandler

/** kind 1 (EsimOperationTask) and 2 (EsimCommandTask): posts the result of the task to the main Handler. */
class TransactionManager(@JvmField val task: Any?, @JvmField val kind: Int) : ErrorHandler {
    @JvmField
    var holder: Any? = null

    /** The state of the download on this channel (kind 0): its status and transaction id. */
    @JvmField
    var status = 0

    fun setStatus(status: Int, transactionId: String?) {
        this.status = status
        this.holder = transactionId
    }

    companion object {
        private val byChannel = java.util.WeakHashMap<Any, TransactionManager>()

        @JvmStatic
        fun forChannel(channel: Any?): TransactionManager = synchronized(byChannel) { byChannel.getOrPut(channel) { TransactionManager(channel, 0) } }
    }

    override fun onResult(result: Any?, code: Int, message: String?) {
        val registry = if (kind == 1) (task as EsimOperationTask).context else (task as EsimCommandTask).context
        ((registry as BackendRegistry).state as Handler).post(CallbackRunnable(this, code, result, message, kind))
    }
}
