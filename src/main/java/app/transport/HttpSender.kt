/*
 * Sends one notification synchronously to the address set beforehand. It Base64-encodes the raw
 * bytes into a pendingNotification JSON field and uses the OkHttp client that MultiCallback(0)
 * holds. All callers share one instance, so setAddress and its send must not be interleaved with
 * another sender's.
 */
package app.transport

import android.util.Base64
import app.esim.MultiCallback
import app.esim.ResponseCodeException
import com.alibaba.fastjson.JSONObject
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/** Sends a pending notification to its SM-DP+ (ES9+ HandleNotification). */
class HttpSender private constructor() {
    private var address: String? = null

    fun setAddress(address: String?) {
        this.address = address
    }

    fun send(data: ByteArray) {
        val body = JSONObject().fluentPut("pendingNotification", Base64.encodeToString(data, Base64.NO_WRAP)).toJSONString()
        val request = Request.Builder().url("https://$address/gsma/rsp2/es9plus/handleNotification")
            .header("user-agent", "gsma-rsp-lpad").header("x-admin-protocol", "gsma/rsp/v2.2.2")
            .post(body.toRequestBody("application/json".toMediaType())).build()
        (MultiCallback(0).target as OkHttpClient).newCall(request).execute().use {
            // Both 200 and 204 count as delivered; any other code throws ResponseCodeException,
            // and use closes the response either way.
            if (it.code != 204 && it.code != 200) throw ResponseCodeException(it.code, "" + it.code)
        }
    }

    companion object {
        private val instance = HttpSender()

        @JvmStatic
        fun getInstance() = instance
    }
}
