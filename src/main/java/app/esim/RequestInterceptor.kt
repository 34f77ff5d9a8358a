/*
 * Logs the URL before the request goes down the chain and the status code after it returns; the
 * response passes through unchanged.
 */
package app.esim

import logging.AppLogger
import okhttp3.Interceptor
import okhttp3.Response

/** Logs each ES9+ request and its answer code. */
class RequestInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        AppLogger.debug("HttpManager", "request: " + chain.request().url)
        return chain.proceed(chain.request()).also { AppLogger.debug("HttpManager", "response: " + it.code) }
    }
}
