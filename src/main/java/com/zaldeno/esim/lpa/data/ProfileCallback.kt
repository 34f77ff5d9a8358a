/*
 * Resumes a suspended caller from a backend result. Code 0 is success, and any other code becomes
 * a ResultCodeException carrying the code and message.
 */
package com.zaldeno.esim.lpa.data

import android.util.Log
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import channel.ErrorHandler
import bean.AuthClientBean

// kind 0: the result carries an AuthClientBean; any other kind: the result carries no payload
class ProfileCallback(private val continuation: Continuation<Any?>, private val kind: Int) : ErrorHandler{
    override fun onResult(resultObject: Any?, resultCode: Int, message: String?) {

        when (kind){
            0->{
                val result = resultObject as AuthClientBean?
                Log.i("SimSlotRepository", "resultCode:$resultCode,message:$message")
                if(resultCode == 0){
                    // A null resultObject with code 0 makes result!! throw NullPointerException
                    // here instead of resuming.
                    continuation.resume(result!!)
                }else{
                    continuation.resumeWithException(ResultCodeException(resultCode,message))
                }
            }
            else->{
                if(resultCode == 0){
                    // Non-zero kinds ignore resultObject and resume with Unit.
                    continuation.resume(Unit)
                }else{
                    continuation.resumeWithException(ResultCodeException(resultCode,message))
                }
            }
        }

    }
}
