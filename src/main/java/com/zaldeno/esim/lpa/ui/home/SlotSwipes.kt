/*
 * Turns horizontal drags in a pointer-input scope into slot changes by handing slots, the selected
 * slot and onSlotChanged to a HomeSwipeHandler; the call suspends for as long as gestures are
 * being detected.
 */
package com.zaldeno.esim.lpa.ui.home

import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope

import com.zaldeno.esim.lpa.data.SimSlot

suspend fun PointerInputScope.detectSlotSwipes(
    slots: List<SimSlot>,
    selectedSlot: SimSlot?,
    onSlotChanged: (SimSlot) -> Unit
) {
    // The handler captures slots and selectedSlot as passed; later changes need a restarted
    // gesture scope.
    detectHorizontalDragGestures(
        onHorizontalDrag = HomeSwipeHandler(slots, selectedSlot, onSlotChanged) as (PointerInputChange, Float) -> Unit
    )
}
