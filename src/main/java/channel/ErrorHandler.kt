/*
 * Failures carry a negative code, such as -3 for a failed APDU, and a message.
 */
package channel

/** The result callback of every eUICC (ES10) and SM-DP+ (ES9+) call: code 0 is success. */
interface ErrorHandler {
    fun onResult(result: Any?, code: Int, message: String?)
}
