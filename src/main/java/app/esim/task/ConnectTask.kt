/*
 * The kind decides how registry and callback are cast, so each kind must be built with the
 * matching pair, or run throws ClassCastException.
 */
package app.esim.task

import android.se.omapi.SEService
import app.esim.MultiCallback
import app.notify.CardNotifier
import channel.ChannelCallback
import com.zaldeno.esim.lpa.data.room.ConnectRequest
import executor.ExecutorHolder
import oma.SeConnectCallback
import oma.SimReaderManager

/** kind 0: read the profile list, 5: open the ISD-R channel, 6: connect the secure element service and list the SIM readers. */
class ConnectTask(val kind: Int, val registry: Any?, val callback: Any?) : Runnable {
    override fun run() {
        when (kind) {
            // This task is wrapped in a MultiCallback for the result; when delivering,
            // CallbackRunnable reads a ConnectTask's callback field.
            0 -> ((registry as BackendRegistry).holder as CardNotifier).getProfilesInfo(MultiCallback(this, 1))
            5 -> (registry as SimReaderManager).openChannel(callback as ConnectRequest)
            else -> {
                val manager = registry as SimReaderManager
                val seCallback = callback as SeConnectCallback
                try {
                    // A service that is still connected is reused, and the readers are reported at
                    // once.
                    if (manager.seService?.isConnected == true) {
                        seCallback.onConnected(SimReaderManager.getSimReaders(manager))
                    } else {
                        // Otherwise a new service is stored, and its connect listener, running on
                        // the shared executor, reports the readers.
                        manager.seService = SEService(manager.context!!, ExecutorHolder.get()) {
                            seCallback.onConnected(SimReaderManager.getSimReaders(manager))
                        }
                    }
                } catch (e: Exception) {
                    // Only a callback that also implements ChannelCallback learns of the failure.
                    manager.logError("SEService", e)
                    (callback as? ChannelCallback)?.onError(e)
                }
            }
        }
    }
}
