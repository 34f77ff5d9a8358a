/*
 * Runs one of several unrelated jobs chosen by kind, with task cast to whatever that job expects.
 * A task of the wrong type makes the cast throw ClassCastException, and a kind outside the handled
 * ones throws NullPointerException. Kind 1 drains a task queue in a loop, timing each run only
 * when fine-level logging is on. The other kinds make a single call: registering a callback,
 * running a plain Runnable, running a store transaction, dismissing or disconnecting through a
 * scan scaffold, or reporting a failed connection.
 */
package app.esim.task

import android.util.Log
import app.esim.MultiCallback
import app.esim2.Es9PlusCallback
import app.eventstore.SqliteEventStore
import app.notify.CardNotifier
import app.scan.ScanQrScaffold
import app.scan.ValueSource
import app.scheduler.QueuedTask
import app.scheduler.TaskEntry
import app.scheduler.TaskQueue
import app.state.ValueTarget
import app.storetask.EventStoreTask
import transaction.TransactionManager
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.internal.zact
import com.google.android.gms.internal.mlkit_vision_barcode.v8
import java.util.concurrent.ThreadPoolExecutor
import java.util.logging.Level

class SwitchRunnable(val task: Any?, val kind: Int) : Runnable {

    constructor(source: ValueSource, target: ValueTarget) : this(target, 7)

    override fun run() {
        when (kind) {
            0 -> {
                val registry = task as BackendRegistry
                val notifier = CardNotifier.of((registry.holder as CardNotifier).callbacks)
                // The add happens under the notifier's lock, so concurrent changes to its callback
                // list do not interleave.
                synchronized(notifier) {
                    notifier.callbacks.add(MultiCallback(notifier, 4))
                }
            }

            1 -> {
                while (true) {
                    val taskQueue = task as TaskQueue
                    val queuedTask: QueuedTask = synchronized(taskQueue) {
                        // Polling happens under the queue's lock, and an empty queue (null) ends
                        // the loop and the run.
                        taskQueue.poll()
                    } ?: return
                    val taskEntry: TaskEntry = queuedTask.entry!!
                    val wasRunning = TaskQueue.logger.isLoggable(Level.FINE)
                    // startedAt stays -1 when fine logging is off, because every timing message is
                    // guarded by wasRunning.
                    var startedAt = -1L
                    if (wasRunning) {
                        startedAt = System.nanoTime()
                        v8.a(queuedTask, taskEntry, "starting")
                    }
                    try {
                        try {
                            TaskQueue.runTask(taskQueue, queuedTask)
                        } catch (e: Throwable) {
                            // Re-submit this runner so the remaining work keeps going, then rethrow.
                            (taskQueue.backend.payload as ThreadPoolExecutor).execute(this)
                            throw e
                        }
                    } catch (e: Throwable) {
                        if (wasRunning) {
                            v8.a(queuedTask, taskEntry, "failed a run in " + v8.b(System.nanoTime() - startedAt))
                        }
                        throw e
                    }
                    if (wasRunning) {
                        val elapsedNs = System.nanoTime() - startedAt
                        v8.a(queuedTask, taskEntry, "finished run in " + v8.b(elapsedNs))
                    }
                }
            }

            // Only Exception is caught and logged here, so an Error still propagates out of run.
            2 -> try {
                val runnable = task as Runnable
                runnable.run()
            } catch (e: Exception) {
                Log.e("TransportRuntime.Executor", "Background execution failure.", e)
            }

            3 -> {
                val eventStoreTask = this.task as EventStoreTask
                val sqliteEventStore = eventStoreTask.store as SqliteEventStore

                val kind = 8
                val transactionManager = TransactionManager(eventStoreTask, kind)
                sqliteEventStore.runInTransaction(transactionManager)
            }

            4 -> {
                val scanQrScaffold = task as ScanQrScaffold
                scanQrScaffold.dismiss()
            }

            5 -> {
                val callback = this.task as Es9PlusCallback
                val scaffold = callback.payload as ScanQrScaffold
                val client = scaffold.client
                // The disconnect message starts with the client's runtime class name, followed by
                // the reason.
                client.disconnect("${client::class.java.name} disconnecting because it was signed out.")
            }

            6 -> {
                val zactVar = task as zact
                zactVar.onConnectionFailed(ConnectionResult(4))
            }

            else -> throw NullPointerException()
        }
    }

}
