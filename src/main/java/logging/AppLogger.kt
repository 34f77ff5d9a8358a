/*
 * Sends every log call through write, which prints to logcat and, while writer is set, also stores
 * the entry through its repository's log source.
 */
package logging

import android.util.Log
import app.esim2.Es9PlusCallback
import com.zaldeno.esim.lpa.data.SimSlotRepository

/** The eUICC layer's log: to logcat and, once [writer] holds the repository, to the Log table. */
object AppLogger {
    /**
     * Volatile, so a writer set on one thread is seen by logging calls on workers; while it is
     * null, entries reach logcat only.
     */
    @JvmField
    @Volatile
    var writer: Es9PlusCallback? = null

    @JvmStatic
    fun debug(message: String) = debug("Logger", message)

    @JvmStatic
    fun debug(tag: String, message: String) = write(null, "D", tag, message)

    @JvmStatic
    fun log(tag: String, message: String) = debug(tag, message)

    @JvmStatic
    fun message(message: String) = debug(message)

    @JvmStatic
    fun print(message: String) = debug(message)

    @JvmStatic
    fun info(tag: String, message: String) = write(null, "I", tag, message)

    @JvmStatic
    fun error(tag: String, message: String, e: Throwable?) = write(e, "E", tag, message)

    private fun write(e: Throwable?, type: String, tag: String, message: String) {
        // Only type E maps to ERROR priority, so info is logged at DEBUG; a Throwable's stack
        // trace is appended after a newline.
        Log.println(if (type == "E") Log.ERROR else Log.DEBUG, tag, message + (e?.let { "\n" + Log.getStackTraceString(it) } ?: ""))
        (writer?.payload as SimSlotRepository?)?.logsDataSource?.write(e, type, tag, message)
    }
}
