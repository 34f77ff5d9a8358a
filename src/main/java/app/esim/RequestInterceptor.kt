package app.esim

import logging.Logger2
import okhttp3.Interceptor
import okhttp3.Response

/** Logs each ES9+ request and its answer code. */
class RequestInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        Logger2.debug("HttpManager", "request: " + chain.request().url)
        return chain.proceed(chain.request()).also { Logger2.debug("HttpManager", "response: " + it.code) }
    }
}
