/*
 * Uses the same callback-to-suspend bridge as the other profile actions. A ProfileCallback wraps
 * the continuation, and EsimOperationTask then runs with last argument 1.
 */
package com.zaldeno.esim.lpa.data

import app.esim.task.BackendRegistry
import app.esim.task.EsimOperationTask
import executor.ExecutorHolder
import kotlin.coroutines.suspendCoroutine

class DisableProfileAction(private val iccid: String) {


    suspend fun execute() {
        // ProfileCallback kind 1 resumes with Unit on code 0 and throws ResultCodeException
        // otherwise; the value is discarded.
        suspendCoroutine<Any?> { continuation ->
            val registry = BackendRegistry.getInstance()
            val callback = ProfileCallback(continuation, 1)

            if(registry.checkAndNotify(callback)){
                // Apart from the callback type, this last argument is the only difference from the
                // enable (0) and delete (2) tasks.
                val command = EsimOperationTask(registry,iccid,callback,1)
                ExecutorHolder.get().execute(command)
            }
        }
    }
}
