/*
 * Reports a failed eUICC step to its ErrorHandler as a null result with a code and message;
 * reportException always uses code -3.
 */
package error

import channel.ErrorHandler

/** Failure reporting of the eUICC code: reportError = tell [callback] the step failed with [error], reportException = failed with [e]. */
object ErrorReporter {
    @JvmStatic
    fun reportError(type: Int, callback: ErrorHandler, error: ErrorResult) = callback.onResult(null, error.code, error.message)

    @JvmStatic
    fun reportException(callback: ErrorHandler, e: Exception) = callback.onResult(null, -3, e.message)
}
