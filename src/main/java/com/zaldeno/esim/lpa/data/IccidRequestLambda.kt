package com.zaldeno.esim.lpa.data

import app.esim.task.BackendRegistry
import backend.OperationTask
import executor.DefaultExecutor
import kotlin.coroutines.suspendCoroutine

class IccidRequestLambda(
    private val iccid: String
) {
    suspend operator fun invoke() {
        // Only the callback holds the continuation, so this call stays suspended until the
        // callback resumes it, including when the backend refuses it.
        suspendCoroutine<Unit> { continuation ->
            val backend = BackendRegistry.getInstance()
            val callback = ProfileListCallback(continuation, 1)
            // The task only runs when the backend accepts the callback.
            if (backend.checkAndNotify(callback)) {
                DefaultExecutor.get().execute(
                    OperationTask(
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
