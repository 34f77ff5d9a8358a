/*
 * Turns a callback-driven backend operation into a suspend call that returns a Boolean. A
 * SlotResultCallback wraps the continuation and BackendRegistry checks it. Only then does
 * EsimOperationTask, with the iccid and last argument 2, run on ExecutorHolder's executor.
 */
package com.zaldeno.esim.lpa.data

import app.esim.task.BackendRegistry
import app.esim.task.EsimOperationTask
import executor.ExecutorHolder
import kotlin.coroutines.suspendCoroutine

class DeleteProfileAction(private val iccid: String) {

    suspend fun execute():Boolean = suspendCoroutine { continuation ->
        val registry = BackendRegistry.getInstance()
        val callback = SlotResultCallback(continuation,1)

        // When checkAndNotify returns false, no task runs and this block never resumes the
        // coroutine itself.
        if(registry.checkAndNotify(callback)){
            val command = EsimOperationTask(registry,iccid,callback,2)
            ExecutorHolder.get().execute(command)
        }
    }
}
