/*
 * build turns the collected URL, method, headers and parameters into an OkHttp Request and returns
 * a MultiCallback to enqueue it with.
 */
package app.http

import app.esim.HeaderMap
import app.esim.MultiCallback
import com.alibaba.fastjson.JSONObject
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/** Builds an ES9+ request: [url], [method], [headers] and the JSON body of the params (bodyType 2). */
class HttpRequestBuilder {
    var url: String? = null
    var method: String? = null
    var bodyType = 0
    val headers: Any = HeaderMap()
    /**
     * Ordered, so the JSON body lists the fields in the order addParam added them.
     */
    private val params = JSONObject(true)

    fun addParam(name: String, value: String?) {
        params[name] = value
    }

    /** The call, to be enqueued. */
    fun build(): MultiCallback {
        val builder = Request.Builder().url(url!!)
        (headers as HeaderMap).forEach { (name, value) -> builder.header(name, value) }
        builder.method(method!!, if (bodyType == 2) params.toJSONString().toRequestBody("application/json".toMediaType()) else null)
        // The request is handed on through a static field, so each build must be enqueued before
        // the next build replaces it.
        MultiCallback.pendingRequest = builder.build()
        return MultiCallback(0)
    }
}
