/*
 * invoke has an empty body, so awaiting it returns at once without suspending.
 */
package com.zaldeno.esim.lpa.data

/** What the set-up waits for first: nothing yet, the secure element service connects on first use (ConnectTask 6). */
class InitWaitLambda {
    suspend operator fun invoke() {}
}
