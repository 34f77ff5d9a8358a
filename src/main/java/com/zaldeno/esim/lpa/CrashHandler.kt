/*
 * Logs uncaught exceptions, leaving the outcome unchanged.
 */
package com.zaldeno.esim.lpa

import android.util.Log

/**
 * Logs an uncaught exception, then hands it on to the handler installed before, so the process
 * still ends as it would have.
 */
class CrashHandler : Thread.UncaughtExceptionHandler {
    /**
     * Read at construction, so this must be created before it is installed as the default;
     * otherwise it would pass exceptions to itself.
     */
    private val previous = Thread.getDefaultUncaughtExceptionHandler()

    override fun uncaughtException(t: Thread, e: Throwable) {
        Log.e("CrashHandler", "uncaughtException in ${t.name}", e)
        previous?.uncaughtException(t, e)
    }
}
