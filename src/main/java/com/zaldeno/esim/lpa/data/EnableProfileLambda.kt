/*
 * Suspends invoke on a ProfileListCallback and passes that callback to
 * BackendRegistry.checkAndNotify. If the callback is accepted, EsimOperationTask runs with the
 * iccid and last argument 0 on ExecutorHolder's executor.
 */
package com.zaldeno.esim.lpa.data

import app.esim.task.BackendRegistry
import app.esim.task.EsimOperationTask
import executor.ExecutorHolder
import kotlin.coroutines.Continuation
import kotlin.coroutines.suspendCoroutine

class EnableProfileLambda(
    private val iccid: String
) {
    suspend operator fun invoke() {
        // Only the callback holds the continuation, so this call stays suspended until the
        // callback resumes it, including when the backend refuses it.
        suspendCoroutine<Unit> { continuation ->
            val backend = BackendRegistry.getInstance()
            // The unchecked cast lets this callback take a Unit continuation. Any value it resumes
            // with is dropped, because invoke returns Unit.
            val callback = ProfileListCallback(continuation as Continuation<Any?>, 1)
            // The task only runs when the backend accepts the callback.
            if (backend.checkAndNotify(callback)) {
                ExecutorHolder.get().execute(
                    EsimOperationTask(
                        backend,
                        iccid,
                        callback,
                        0
                    )
                )
            }
        }
    }
}
