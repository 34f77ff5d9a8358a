/*
 * Each call is an asynchronous JSON POST to baseUrl plus the function's path, with the two headers
 * ES9+ requires, and the answer goes to a ProfileCallback. Every caller gets the same instance
 * from create, so the baseUrl that AuthProcedure sets at the start of a download is reused by its
 * later calls. It has to be set before the first call.
 */
package app.es9

import app.esim.HeaderMap
import app.esim.ProfileCallback
import app.http.HttpRequestBuilder
import logging.AppLogger

/** The ES9+ functions of the SM-DP+ at [baseUrl] ("https://<SM-DP+ address>"). */
class Es9PlusFunction {
    @JvmField
    var baseUrl: String? = null

    /** POSTs the ES9+ [function] with [params] as its JSON body; the answer goes to [callback]. */
    fun call(function: String, callback: ProfileCallback, vararg params: Pair<String, String?>) {
        AppLogger.log("Es9PlusFunctionImpl", "--------------Es9+ $function-----------------")
        val request = HttpRequestBuilder()
        request.url = "$baseUrl/gsma/rsp2/es9plus/$function"
        request.method = "POST"
        request.bodyType = 2
        (request.headers as HeaderMap).set("user-agent", "gsma-rsp-lpad")
        (request.headers as HeaderMap).set("x-admin-protocol", "gsma/rsp/v2.2.2")
        params.forEach { request.addParam(it.first, it.second) }
        request.build().enqueue(callback)
    }

    companion object {
        private val current = Es9PlusFunction()

        /** The SM-DP+ of the download under way. */
        @JvmStatic
        fun create(): Es9PlusFunction = current
    }
}
