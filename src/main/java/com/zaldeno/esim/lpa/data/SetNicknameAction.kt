/*
 * Sends an ICCID and nickname to an EsimCommandTask. It suspends until ConnectCallback.onResult
 * resumes with true for code 0 or throws ResultCodeException.
 */
package com.zaldeno.esim.lpa.data

import app.esim.task.BackendRegistry
import app.esim.task.EsimCommandTask
import executor.ExecutorHolder
import kotlin.coroutines.Continuation
import kotlin.coroutines.suspendCoroutine

class SetNicknameAction(private val iccid: String, private val nickname: String) {

    @Suppress("UNCHECKED_CAST")
    suspend fun execute():Boolean = suspendCoroutine { continuation ->
        val callback = ConnectCallback(continuation as Continuation<Any?>)
        val registry = BackendRegistry.getInstance()
        // Nothing is queued when checkAndNotify rejects the callback.
        if(registry.checkAndNotify(callback)){
            val command = EsimCommandTask(registry,iccid,nickname,callback,0)
            ExecutorHolder.get().execute(command)
        }
    }
}
