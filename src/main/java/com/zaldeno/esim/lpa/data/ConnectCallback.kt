/*
 * Resumes a single suspended caller through three interfaces: reader connection, errors and
 * command results.
 */
package com.zaldeno.esim.lpa.data

import android.util.Log
import android.se.omapi.Reader
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import oma.SeConnectCallback
import channel.ChannelCallback
import channel.ErrorHandler

class ConnectCallback(private val continuation: Continuation<Any?>) : ErrorHandler,SeConnectCallback,ChannelCallback{
    override fun onConnected(readers: List<Reader?>?) {
        Log.i("SimSlotRepository","onConnected:${readers?.size}")
        // A null reader list resumes with an empty list instead.
        continuation.resume(readers?: listOf())
    }

    override fun onError(error: Exception) {
        continuation.resumeWithException(error)
    }

    override fun onResult(resultObject: Any?, resultCode: Int, message: String?) {
        // Only code 0 counts as success and resumes with true, which is what lets
        // SetNicknameAction return Boolean. A second resume on the same continuation throws
        // IllegalStateException, so only one of these methods may fire per call.
        if(resultCode == 0){
            continuation.resume(true)
        }else{
            continuation.resumeWithException(ResultCodeException(resultCode,message))
        }
    }
}
