/*
 * When invoked, runs target as a no-argument function if kind is 7; any other kind makes the call
 * do nothing.
 */
package com.zaldeno.esim.lpa.ui.home

// Click action whose kind picks what target is; kind 7: target is the scan screen's back action.
class HomeActionLambda(val target: Any?, val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            7 -> (target as () -> Unit)()
        }
    }
}
