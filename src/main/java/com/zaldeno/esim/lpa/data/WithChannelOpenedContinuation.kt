/*
 * result and label are public vars on this object, so withChannelOpened can read the finished
 * value and its step when invokeSuspend calls it again.
 */
package com.zaldeno.esim.lpa.data

import android.se.omapi.Reader

/** Re-enters [SimSlotRepository.withChannelOpened] with the result of a finished suspension. */
class WithChannelOpenedContinuation(private val repository: SimSlotRepository) {
    var result: Any? = null
    var label = 0

    /**
     * Stores the result and sets the top bit of label, keeping its lower bits, before re-entering.
     */
    suspend fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // For example, label 2 becomes -2147483646. A second OR changes nothing, because the bit
        // is already set.
        label = label or Int.MIN_VALUE
        // The state machine restores the real arguments; the nulls stand in for them.
        return repository.withChannelOpened<Any?>(null as Reader, null as suspend () -> Any?)
    }
}
