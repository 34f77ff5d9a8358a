/*
 * Resumes a suspended caller with one of three shapes picked by kind: an AuthClientBean, Unit, or
 * a list of EsimProfileDesc. Failures in the first two shapes become ResultCodeException.
 */
package com.zaldeno.esim.lpa.data

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import channel.ErrorHandler
import bean.AuthClientBean

// kind 0: AuthClientBean result, kind 1: no payload, any other kind: profile list
class ProfileListCallback(private val continuation: Continuation<Any?>,private val kind: Int) : ErrorHandler{


    override fun onResult(resultObject: Any?, resultCode: Int, message: String?) {
        when (kind){
            0->{
                val result = resultObject as AuthClientBean?
                if (resultCode == 0) {
                    // ActivationCodeDownload uses kind 0. A null resultObject with code 0 throws
                    // NullPointerException from !! instead of resuming.
                    continuation.resume(result!!)
                } else {
                    continuation.resumeWithException(ResultCodeException(resultCode, message))
                }
            }
            1->{
                if(resultCode == 0){
                    continuation.resume(Unit)
                }else{
                    continuation.resumeWithException(ResultCodeException(resultCode,message))
                }
            }
            else->{
                // resultCode is not checked here. For example, kind 2 with code 5 and a null
                // object still resumes with an empty list.
                val descs = resultObject as List<EsimProfileDesc>?
                continuation.resume(descs?:listOf())
            }

        }
    }

}
