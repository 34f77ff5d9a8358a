package com.zaldeno.esim.lpa.data.room

import app.esim2.Es9PlusCallback
import bean.AuthClientBean
import channel.ErrorHandler
import transaction.TransactionManager

/** Goes on with the download once the eUICC has told whether the offered profile ([iccid]) is there already. */
class AuthenticateClientCallback(
    val handler: Es9PlusCallback,
    val callback: TransactionManager,
    val authClientBean: AuthClientBean,
    val iccid: String?,
) : ErrorHandler {
    override fun onResult(result: Any?, code: Int, message: String?): Unit = TODO("the ES9+ download (a later step)")
}
