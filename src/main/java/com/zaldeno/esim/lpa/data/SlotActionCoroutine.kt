package com.zaldeno.esim.lpa.data

import android.util.Log
import executor.ExecutorHolder
import kotlinx.coroutines.withTimeout
import app.esim.task.BackendRegistry
import app.esim.task.SwitchRunnable

/**
 * Runs [block] on the reader of [slot] with a 60 second timeout and, when [isNotify]
 * is set, schedules the notification task on the same reader afterwards.
 */
suspend fun SimSlotRepository.runSlotAction(
    slot: SimSlot,
    isNotify: Boolean,
    block: suspend () -> Any?
): Any? {
    // With no reader for the slot, this throws ProfileException before block runs.
    val reader = awaitReader(slot)
        ?: throw ProfileException()

    val result = withChannelOpened(reader) {
        // 60000 ms is 60 s; past that, block is cancelled with TimeoutCancellationException.
        withTimeout(60000L) {
            block()
        }
    }
    if (!isNotify) return result
    // A second withChannelOpened call, made only after block's call has returned.
    withChannelOpened(reader) {
        try {
            Log.i("SimSlotRepository", "notificationOpera:try")
            val registry = BackendRegistry.getInstance()
            if (registry.checkAndNotify(null)) {
                ExecutorHolder.get().execute(SwitchRunnable(registry, 0))
            }
        } finally {
            Log.i("SimSlotRepository", "notificationOpera:finally")
        }
    }

    return result
}

/** Runs [action] on the reader of [slot] as [runSlotAction] does; handed to [SimSlotRepository.withChannel]. */
class SlotActionCoroutine<T>(
    private val repository: SimSlotRepository,
    private val slot: SimSlot,
    private val isNotify: Boolean,
    private val action: suspend () -> T,
) : suspend () -> T {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(): T = repository.runSlotAction(slot, isNotify, action) as T
}
