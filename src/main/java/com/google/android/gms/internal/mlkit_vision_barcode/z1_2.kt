package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import com.zaldeno.esim.lpa.ui.common.ThrottledAction

/** Click throttle: the returned action runs onClick at most once per 500 ms. */
object z1_2 {
    @JvmStatic
    @Composable
    fun a(onClick: () -> Unit): () -> Unit {
        val lastClickTime = remember { mutableLongStateOf(0L) }
        @Suppress("UNCHECKED_CAST")
        return remember(onClick) { ThrottledAction(500, onClick, lastClickTime) as () -> Unit }
    }
}
