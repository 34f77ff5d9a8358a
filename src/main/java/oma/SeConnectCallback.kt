/*
 * One-method listener for the reader list once the service connects.
 */
package oma

import android.se.omapi.Reader

/** Told the SIM readers once the secure element service is connected (null when it is not). */
interface SeConnectCallback {
    fun onConnected(readers: List<Reader?>?)
}
