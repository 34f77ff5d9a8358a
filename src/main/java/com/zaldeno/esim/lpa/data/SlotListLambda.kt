/*
 * Builds one SimSlot per reader the repository reports, then replaces the shared readerCache with
 * that list. For a reader with a secure element present, the eid is read inside an opened channel.
 * Any exception from that lookup becomes an empty eid.
 */
package com.zaldeno.esim.lpa.data

import android.util.Log
import app.esim.task.BackendRegistry
import app.notify.CardNotifier
import logging.AppLogger

class SlotListLambda(private val repository: SimSlotRepository) {
    suspend operator fun invoke(): List<SimSlot> {
        val result = repository.getReaders()
        val simSlots = arrayListOf<SimSlot>()
        result.forEach {
            val isSimInserted = it.isSecureElementPresent
            Log.i(
                "SimSlotRepository",
                "isSimInserted:$isSimInserted"
            )
            val eid =
                if (isSimInserted) {
                    try {
                        repository.withChannelOpened(it, EidLookupLambda()::invoke)
                    } catch (e: Exception) {
                        ""
                    }
                } else ""
            // The second field is true only when a card is present and the eid is non-blank. A
            // present card whose lookup threw therefore gets false.
            simSlots.add(
                SimSlot(
                    it.name,
                    isSimInserted && eid!!.isNotBlank(),
                    eid!!
                )
            )
        }
        Log.i(
            "SimSlotRepository",
            "getSlots:$simSlots"
        )
        // Clearing before adding keeps the cache equal to this call's result, with no stale
        // readers left over.
        SimSlotRepository.readerCache.apply {
            clear()
            addAll(simSlots)
        }
        return simSlots
    }

    /**
     * The cast to CardNotifier sits inside the try, so a holder of another type is logged and
     * gives an empty eid. The eid is read only when checkAndNotify(null) returns true.
     */
    class EidLookupLambda {
        suspend operator fun invoke(): String? {
            val backend = BackendRegistry.getInstance()
            val eid = if (backend.checkAndNotify(null)) {
                try {
                    (backend.holder as CardNotifier).eid()
                } catch (e: Exception) {
                    AppLogger.error("EcpLPAManager", "getEid", e)
                    ""
                }
            } else ""
            return eid
        }
    }
}
