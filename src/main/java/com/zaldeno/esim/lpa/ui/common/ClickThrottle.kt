/*
 * Gives composables one throttled action per onClick, backed by a remembered click time.
 */
package com.zaldeno.esim.lpa.ui.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember

/** Click throttle: the returned action runs onClick at most once per 500 ms. */
object ClickThrottle {
    @JvmStatic
    @Composable
    fun rememberThrottledClick(onClick: () -> Unit): () -> Unit {
        // Remembered without keys, so a new onClick still shares the last click time.
        val lastClickTime = remember { mutableLongStateOf(0L) }
        @Suppress("UNCHECKED_CAST")
        return remember(onClick) { ThrottledAction(500, onClick, lastClickTime) as () -> Unit }
    }
}
