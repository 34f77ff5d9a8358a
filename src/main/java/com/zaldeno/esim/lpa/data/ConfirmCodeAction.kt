/*
 * Suspends until a confirmation-code command finishes and yields its Boolean outcome; a
 * SlotResultCallback built from the continuation resumes the caller.
 */
package com.zaldeno.esim.lpa.data

import app.esim.task.BackendRegistry
import app.esim.task.EsimCommandTask
import executor.ExecutorHolder
import kotlin.coroutines.suspendCoroutine
import bean.AuthClientBean

class ConfirmCodeAction(private val authClientBean: AuthClientBean, private val confirmCode: String?) : suspend () -> Boolean {

    override suspend fun invoke() = execute()

    suspend fun execute():Boolean = suspendCoroutine { continuation ->
        val registry = BackendRegistry.getInstance()
        val callback = SlotResultCallback(continuation, 0)
        // The command is queued on the shared executor only when checkAndNotify accepts this
        // callback.
        if(registry.checkAndNotify(callback)){
            val command = EsimCommandTask(registry,authClientBean,confirmCode,callback)
            ExecutorHolder.get().execute(command)
        }
    }
}
