/*
 * Continues a download across two callback stages. onResult takes the eUICC's profile query and
 * stops on an error or an existing profile. Otherwise it sends the PrepareDownload command over
 * the handler's ApduChannel and requests the bound profile package over ES9+. onSuccess and
 * onError then pass that answer to a fresh SqliteEventStoreTask. authClientBean supplies the
 * transaction ID and the signed server data, and every outcome ends at callback.
 */
package com.zaldeno.esim.lpa.data.room

import android.util.Base64
import app.codec.Es9Codec
import app.es9.Es9PlusFunction
import app.esim.ProfileCallback
import app.esim2.Es9PlusCallback
import app.notify.SqliteEventStoreTask
import bean.AuthClientBean
import channel.ApduChannel
import channel.ErrorHandler
import com.alibaba.fastjson.JSONObject
import apdu.HexUtils
import error.ErrorReporter
import app.es9.Es9Status
import tlv.TlvUtils
import logging.AppLogger
import model.EsResponse
import transaction.TransactionManager
import java.io.Serializable
import java.security.MessageDigest
import java.util.ResourceBundle

/**
 * Goes on with the download once the eUICC has told (GetProfilesInfo by ICCID) whether the offered profile is there
 * already: ES10b PrepareDownload (with the hash of [confirmCode] when one is given), ES9+ getBoundProfilePackage, whose
 * answer SqliteEventStoreTask loads into the eUICC (LoadBoundProfilePackage) and reports to [callback].
 */
class PrepareDownloadCallback(
    val handler: Es9PlusCallback,
    val callback: TransactionManager,
    val authClientBean: AuthClientBean,
    val confirmCode: String?,
) : ErrorHandler, ProfileCallback {
    override fun onResult(result: Any?, code: Int, message: String?) {
        // A failed query forwards its code and message unchanged, with a null result.
        if (code != 0) return callback.onResult(null, code, message)
        // A non-empty list means a profile with this ICCID is already present, so the flow stops
        // with -5 and the localized profileExists text.
        if (!(result as List<*>).isEmpty()) {
            return callback.onResult(null, -5, (Es9PlusCallback.getInstance().payload as ResourceBundle).getString("profileExists"))
        }
        try {
            AppLogger.debug("--------------Es10 prepareDownload--------------")
            // !! throws when the transaction ID is missing, and the catch below reports that like
            // any other failure.
            val transactionId = authClientBean.transactionId!!
            // hashCc = SHA-256(SHA-256(confirmation code) | transactionId)
            val hashCc = confirmCode?.let { "04" + TlvUtils.withLength(HexUtils.toHex(sha256(sha256(it.toByteArray()) + HexUtils.toBytes(transactionId)))) } ?: ""
            // Without a confirmCode, hashCc is empty and the command carries only signed2,
            // signature2 and the certificate. With one, the double digest is 32 bytes, which is 64
            // hex characters after "04" and the length.
            val response = (handler.payload as ApduChannel).transmit(
                "BF21" + TlvUtils.withLength(authClientBean.smdpSigned2 + authClientBean.smdpSignature2 + hashCc + authClientBean.smdpCertificate)
            )
            // A false result stops the flow before any ES9+ request is made.
            if (!ApduChannel.checkResponse(response, callback)) return
            // this is passed as the handler for the answer, which is why the class also implements
            // ErrorHandler.
            Es9PlusFunction.create().call(
                "getBoundProfilePackage", this,
                "transactionId" to transactionId,
                "prepareDownloadResponse" to Es9Codec.encode(response.dropLast(4)),
            )
        } catch (e: Exception) {
            // Any exception thrown here, from hashing, transmit or the ES9+ call, is logged and
            // reported through ErrorReporter rather than thrown to the caller.
            AppLogger.error("ProfileDownloadAndInstallProcedures", "prepareDownload", e)
            ErrorReporter.reportException(callback, e)
        }
    }

    /** The getBoundProfilePackage answer, to be loaded into the eUICC. */
    override fun onSuccess(result: Serializable?) {
        val json = result as JSONObject
        val response = try {
            // A status other than executed and a malformed Base64 body both throw inside this try,
            // so they reach onError by the same path as a failed request.
            if (!Es9Status.isExecuted(json)) throw Exception("")
            EsResponse(json.getString("transactionId"), Base64.decode(json.getString("boundProfilePackage"), Base64.DEFAULT))
        } catch (e: Exception) {
            return onError(e)
        }
        // A new SqliteEventStoreTask of kind 0 handles the success, so the result reaches callback
        // through that task.
        SqliteEventStoreTask(callback, authClientBean, handler, 0).onSuccess(response)
    }

    /**
     * Each error builds its own SqliteEventStoreTask with the same arguments as the success path,
     * so both outcomes end at callback the same way.
     */
    override fun onError(exception: Exception) = SqliteEventStoreTask(callback, authClientBean, handler, 0).onError(exception)

    /**
     * A new MessageDigest is made per call, so no digest state is shared between calls or threads.
     */
    private fun sha256(bytes: ByteArray) = MessageDigest.getInstance("SHA-256").digest(bytes)
}
