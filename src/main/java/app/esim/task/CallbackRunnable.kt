/*
 * Finds the caller in two lookups, source to task and then task to callback, for every poster.
 */
package app.esim.task

import app.esim.AppHolder
import app.esim.MultiCallback
import app.esim2.Es9PlusCallback
import channel.ErrorHandler
import transaction.TransactionManager

/** Hands a task's result to the caller's callback that the task holds; posted on the main Handler by the posters. */
class CallbackRunnable(
    val source: Any?,
    val code: Int,
    val value: Any?,
    val message: String?,
    val kind: Int,
) : Runnable {
    override fun run() {
        // A source of any unlisted type is treated as a TransactionManager; if it is not one, the
        // cast throws.
        val task = when (source) {
            is MultiCallback -> source.target
            is Es9PlusCallback -> source.payload
            is AppHolder -> source.payload
            else -> (source as TransactionManager).task
        }
        // Each task type keeps its caller's callback in its own field; any other type is taken as
        // an EsimCommandTask.
        val callback = when (task) {
            is ConnectTask -> task.callback
            is EsimOperationTask -> task.extra
            else -> (task as EsimCommandTask).state
        }
        (callback as ErrorHandler).onResult(value, code, message)
    }
}
