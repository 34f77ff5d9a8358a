/*
 * Brokers eSIM operations on secure-element readers through SimReaderManager and background
 * ConnectTask jobs, and keeps a card list that every instance shares. Calls enter through
 * withSlot. Inside it, withChannel takes the mutex and runs InitLambda on the main dispatcher
 * while isChannelInitialized is false. Then awaitReader finds the slot's reader, and
 * withChannelOpened makes sure a channel is open before the block runs. Callback-based tasks are
 * bridged to coroutines by passing the continuations into their request or callback objects.
 */
package com.zaldeno.esim.lpa.data

import android.content.Context
import android.se.omapi.Reader
import android.util.Log
import app.esim.task.BackendRegistry
import app.esim.task.ConnectTask
import com.zaldeno.esim.lpa.data.room.LogWriter
import com.zaldeno.esim.lpa.data.room.ConnectRequest
import executor.ExecutorHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import oma.SimReaderManager
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class SimSlotRepository(
    val context: Context,
    val logsDataSource: LogWriter,
) {

    companion object {
        /**
         * Shared by all repository instances; deleteSim removes a card from it only after a
         * successful delete.
         */
        val simCards = mutableListOf<SimCard>()
        fun findSimCard(iccid: String): SimCard? {
            // singleOrNull gives null both when no card matches and when two cards share the
            // ICCID.
            return simCards.singleOrNull { it.iccid == iccid }
        }

        var isChannelInitialized = false
        val readerCache = mutableListOf<SimSlot>()
        /**
         * Compared by name with the next reader in withChannelOpened, to decide whether the open
         * channel must be closed first.
         */
        var currentReader: Reader? = null
    }

    /**
     * Serializes withChannel blocks; the Mutex is not reentrant, so calling withChannel or
     * withSlot from inside a block would suspend forever.
     */
    private val mutex = Mutex()

    // Waits for the slot's reader to report a secure element, up to 10 attempts one second apart.
    suspend fun awaitReader(slot: SimSlot): Reader {
        var tryGetReader = 0
        var reader: Reader
        while (true) {
            Log.i("SimSlotRepository", "tryGetReader:$tryGetReader")
            val readers = connectSeService()
            // single throws if no reader, or more than one, has the slot's name.
            reader = readers.single { it.name == slot.name }
            Log.i("SimSlotRepository", "isSecureElementPresent:${reader.isSecureElementPresent}")
            if (reader.isSecureElementPresent) break
            delay(1000)
            // With ten failed checks the loop makes ten lookups and ten one-second waits, then
            // returns the last reader even without a secure element.
            tryGetReader++
            if (tryGetReader >= 10) break
        }

        return reader
    }

    suspend fun <T> withChannelOpened(
        reader: Reader, block: suspend () -> T
    ): T {
        Log.i("SimSlotRepository", "withChannelOpened try")
        // Suspends until the continuation is resumed, so block cannot start before the channel is
        // ready.
        suspendCoroutine<Unit> { continuation ->
            // A channel opened on another reader is closed before switching readers.
            if (currentReader != null) {
                if (currentReader!!.name != reader.name) {
                    Log.i("SimSlotRepository", "OmaChannel.getInstance().closeChannel()")
                    SimReaderManager.getInstance().closeChannel()
                    currentReader = null
                }
            }
            Log.i("SimSlotRepository", "OmaChannel.getInstance().setReader(reader)")
            val simReaderManager = SimReaderManager.getInstance()
            simReaderManager.reader = reader
            val channel = simReaderManager.channel
            if (channel == null || !channel.isOpen) {
                Log.i("SimSlotRepository", "OmaChannel.getInstance().openChannel()")
                // The continuation travels inside the ConnectRequest, so resuming it is left to
                // the connect task.
                ExecutorHolder.get().execute(
                    ConnectTask(
                        5,
                        SimReaderManager.getInstance(),
                        ConnectRequest(reader, this, simReaderManager, continuation)
                    )
                )
            } else {
                continuation.resume(Unit)
            }
        }
        return block()
    }

    private suspend fun connectSeService(
    ): List<Reader> = suspendCoroutine { continuation ->
        val simReaderManager = SimReaderManager.getInstance()
        if (simReaderManager.context == null) {
            simReaderManager.logDebug("SEService onConnected:false(context is null)")
        } else {
            // The continuation is cast to Continuation<Any?> so that ConnectCallback can resume it
            // with the reader list.
            ExecutorHolder.get().execute(
                ConnectTask(
                    6,
                    simReaderManager, ConnectCallback(continuation as Continuation<Any?>)
                )
            )
        }
    }

    suspend fun deleteSim(iccid: String): Boolean {
        val sim = findSimCard(iccid)
        if (sim == null) {
            return false
        }
        // Runs the delete under the lock, with the slot's channel opened.
        val operationResult = withSlot(sim.slot) {
            DeleteProfileAction(iccid).execute()
        }
        if (operationResult) {
            simCards.remove(sim)
        }
        return operationResult
    }

    suspend fun loadSimCards(slot: SimSlot) = withSlot(slot) {
        ProfileListLambda(this, slot)()
    }

    suspend fun getProfiles(): List<EsimProfileDesc> = suspendCoroutine { continuation ->
        val registry = BackendRegistry.getInstance()
        val callback = ProfileListCallback(continuation as Continuation<Any?>, 2)
        // The task is queued only when checkAndNotify accepts the callback.
        if (registry.checkAndNotify(callback)) {
            ExecutorHolder.get().execute(
                ConnectTask(0, registry, callback)
            )
        }
    }

    // Retries up to 10 times, half a second apart, while the returned list is empty.
    suspend fun getReaders(): List<Reader> {
        var readers: List<Reader>
        var tryGetReaders: Int = 0
        while (true) {
            readers = connectSeService()

            if (readers.isNotEmpty()) break
            tryGetReaders++
            delay(500)
            // Ten empty results cost ten calls and about five seconds of waiting, after which the
            // empty list is returned.
            if (tryGetReaders >= 10) break
        }

        return readers
    }

    suspend fun <T> withChannel(block: suspend () -> T): T {
        return mutex.withLock {
            if (!isChannelInitialized) {
                Log.i("SimSlotRepository", "withChannelInit")
                // Initialization runs on the main dispatcher while the mutex is held, so other
                // callers wait for it to finish.
                withContext(Dispatchers.Main) {
                    InitLambda(this@SimSlotRepository)()
                }
            }
            block()
        }
    }

    suspend fun <T> withSlot(slot: SimSlot, block: suspend () -> T): T {
        return withChannel {
            // The reader lookup happens inside the lock, so waits on different slots never
            // overlap.
            val reader = awaitReader(slot)
            withChannelOpened(reader, block)
        }
    }
}
