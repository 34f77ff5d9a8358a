/*
 * result and label are public vars on this object, so withChannel can read the finished value and
 * its step when invokeSuspend calls it again.
 */
package com.zaldeno.esim.lpa.data

/** Re-enters [SimSlotRepository.withChannel] with the result of a finished suspension. */
class WithChannelContinuation(private val repository: SimSlotRepository) {
    var result: Any? = null
    var label = 0

    /**
     * Stores the result and sets the top bit of label before re-entering.
     */
    suspend fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Label 0 becomes Int.MIN_VALUE, so even the first step carries the flag.
        label = label or Int.MIN_VALUE
        // The state machine restores the real arguments; the nulls stand in for them.
        return repository.withChannel<Any?>(null as suspend () -> Any?)
    }
}
