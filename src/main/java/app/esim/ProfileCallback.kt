/*
 * Es9PlusFunction.call passes its request's answer to an implementation of this.
 */
package app.esim

import java.io.Serializable

/** The answer of an ES9+ call to the SM-DP+: its parsed body, or the error. */
interface ProfileCallback {
    fun onSuccess(result: Serializable?)

    fun onError(exception: Exception)
}
