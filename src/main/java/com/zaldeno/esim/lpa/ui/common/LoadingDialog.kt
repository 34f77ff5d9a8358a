/*
 * Shows a modal Dialog only while loading is true. The dialog holds a Surface with
 * LoadingPromptRow, whose icon angle comes from an endless transition.
 */
package com.zaldeno.esim.lpa.ui.common

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

/** LoadingDialog: while loading, a dialog that back and outside taps don't close, with a turning icon. */
object LoadingDialog {
    @JvmStatic
    @Composable
    fun Show(loading: Boolean, prompt: String?) {
        // Returning early once loading turns false removes the dialog from the composition.
        if (!loading) return
        // The dismiss handler is empty too, so only the caller's loading flag ends the dialog.
        Dialog({}, DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false)) {
            // Each 600 ms tween turns from 0 to 360 degrees at even speed, for example 90 degrees
            // at 150 ms. Restarting at 0 matches 360, so no jump shows.
            val rotation = rememberInfiniteTransition(label = "loading")
                .animateFloat(0f, 360f, infiniteRepeatable(tween(600, easing = LinearEasing)), label = "rotation")
            Surface(shape = RoundedCornerShape(10.dp)) { LoadingPromptRow(prompt, rotation)() }
        }
    }
}
