/*
 * ConnectTask reports a failed connect only to a callback that also implements this.
 */
package channel

/** Told when connecting to the secure element service fails. */
interface ChannelCallback {
    fun onError(error: Exception)
}
