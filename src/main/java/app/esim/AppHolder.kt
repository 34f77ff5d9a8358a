/*
 * Lets ES10 results reach their caller on the main thread: onResult finds the Handler through the
 * task and its registry and posts a CallbackRunnable that carries this holder.
 */
package app.esim

import android.os.Handler
import app.esim.task.BackendRegistry
import app.esim.task.CallbackRunnable
import app.esim.task.EsimOperationTask
import channel.ErrorHandler

/** kind 1, 2: posts the result of the EsimOperationTask in [payload] to the main Handler; kind 4: holds the repository. */
class AppHolder(@JvmField var payload: Any?, @JvmField val kind: Int) : ErrorHandler {
    constructor(kind: Int, flag: Boolean) : this(null, kind)

    val repository: Any? get() = payload

    /**
     * Any payload other than an EsimOperationTask whose context is a BackendRegistry fails the
     * casts.
     */
    override fun onResult(result: Any?, code: Int, message: String?) {
        (((payload as EsimOperationTask).context as BackendRegistry).state as Handler)
            .post(CallbackRunnable(this, code, result, message, kind))
    }
}
