/*
 * Turns an activation code string into an AuthClientBean by suspending the caller until a
 * background eSIM task reports back. The code is parsed and rejected early if it lacks an
 * SMDPAddress or ACToken. Otherwise it goes to an EsimOperationTask on the shared executor, and a
 * ProfileListCallback resumes the coroutine.
 */
package com.zaldeno.esim.lpa.data

import app.esim.task.BackendRegistry
import app.esim.task.EsimOperationTask
import executor.ExecutorHolder
import kotlin.coroutines.Continuation
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import activation.ActivationCode
import bean.AuthClientBean

class ActivationCodeDownload(private val qrCode: String) : suspend () -> AuthClientBean {
    override suspend fun invoke() = execute()

    @Suppress("UNCHECKED_CAST")
    suspend fun execute():AuthClientBean = suspendCoroutine { continuation ->
        val activationCode = ActivationCode(qrCode)
        //检测二维码合法性
        val smdp = activationCode.SMDPAddress
        // A null or blank value in either field fails the call with LpaException before any
        // backend work starts.
        if(smdp.isNullOrBlank() || activationCode.ACToken.isNullOrBlank()){
            continuation.resumeWithException(LpaException())
        }else{
            val registry = BackendRegistry.getInstance()
            // Parsed again from the same qrCode, and the task gets this new instance rather than
            // activationCode.
            val code = ActivationCode(qrCode)
            // Kind 0 makes the callback resume with an AuthClientBean, which matches this
            // function's return type. The unchecked cast lets the typed continuation be passed in
            // as Continuation<Any?>.
            val callback = ProfileListCallback(continuation as Continuation<Any?>,0)
            if(registry.checkAndNotify(callback)){
                val operation = EsimOperationTask(registry,code,callback,3)
                ExecutorHolder.get().execute(operation)
            }
        }
    }
}
