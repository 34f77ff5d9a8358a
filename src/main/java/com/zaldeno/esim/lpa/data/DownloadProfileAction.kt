/*
 * Runs an EsimCommandTask for an SMDP address and matching ID. It suspends until ProfileCallback
 * resumes with an AuthClientBean or throws ResultCodeException.
 */
package com.zaldeno.esim.lpa.data

import app.esim.task.BackendRegistry
import app.esim.task.EsimCommandTask
import executor.ExecutorHolder
import kotlin.coroutines.Continuation
import kotlin.coroutines.suspendCoroutine
import bean.AuthClientBean

class DownloadProfileAction(private val smdpAddress: String, private val matchingId: String) : suspend () -> AuthClientBean {

    override suspend fun invoke() = execute()

    @Suppress("UNCHECKED_CAST")
    suspend fun execute():AuthClientBean = suspendCoroutine { continuation ->
        val registry = BackendRegistry.getInstance()
        // Kind 0 makes ProfileCallback resume with the AuthClientBean; the cast lets it accept
        // this typed continuation.
        val callback = ProfileCallback(continuation as Continuation<Any?>,0)
        if(registry.checkAndNotify(callback)){
            val command = EsimCommandTask(registry,smdpAddress,matchingId,callback,1)
            ExecutorHolder.get().execute(command)
        }
    }
}
