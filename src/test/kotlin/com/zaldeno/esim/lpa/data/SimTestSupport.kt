/*
 * Helpers for Robolectric tests of the SIM layer. newRepository clears the static state of the
 * reader manager, backend registry and repository so each test starts fresh, then builds a
 * repository over an in-memory Room log. waitUntil and runOnWorker let blocking work run off the
 * main thread while the test thread keeps pumping the main looper, whose callbacks that work waits
 * on.
 */
package com.zaldeno.esim.lpa.data

import android.os.Looper
import androidx.room.Room
import app.esim.task.BackendRegistry
import app.esim2.Es9PlusCallback
import com.zaldeno.esim.lpa.data.room.AppDatabase
import com.zaldeno.esim.lpa.data.room.LogWriter
import oma.SimReaderManager
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Locale
import java.util.ResourceBundle

/** A repository as the app builds it, on fresh singletons, with the messages LpaApplication loads. */
fun newRepository(): SimSlotRepository {
    SimReaderManager.mSimReaderManager = null
    BackendRegistry.instance = null
    SimSlotRepository.isChannelInitialized = false
    SimSlotRepository.simCards.clear()
    SimSlotRepository.currentReader = null
    Es9PlusCallback.getInstance().payload = ResourceBundle.getBundle("LanguageBundle", Locale("en"))
    val app = RuntimeEnvironment.getApplication()
    return SimSlotRepository(app, LogWriter(Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).build()))
}

/** Runs the main looper (OMAPI connection and every eUICC result come through it) until [done]. */
fun waitUntil(done: () -> Boolean) {
    // Wall-clock limit: after 30 s of polling, check throws IllegalStateException("timed out").
    val end = System.currentTimeMillis() + 30_000
    while (!done()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(5)
    }
}

/** Runs [block] on a worker while the main looper runs. */
fun <T> runOnWorker(block: suspend () -> T): T {
    var result: Result<T>? = null
    // runCatching captures any exception, so getOrThrow rethrows it on the test thread instead of
    // losing it on the worker.
    Thread { result = runCatching { kotlinx.coroutines.runBlocking { block() } } }.start()
    waitUntil { result != null }
    return result!!.getOrThrow()
}
