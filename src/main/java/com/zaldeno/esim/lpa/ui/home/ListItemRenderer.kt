/*
 * Renders one lazy list row by index. When kind is 0 it reads payload as a SimSlot list, and for
 * any other kind it reads payload as LogsUiState.
 */
package com.zaldeno.esim.lpa.ui.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.zaldeno.esim.lpa.data.SimSlot
import com.zaldeno.esim.lpa.ui.common.Panel
import com.zaldeno.esim.lpa.ui.logs.LogsUiState

class ListItemRenderer(private val payload: Any?, private val kind: Int) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        when (kind) {
            0 -> {
                val slot = (payload as List<SimSlot>)[index]
                // A slot with a blank EID emits nothing, so its item stays empty while the indices
                // of the other slots stay the same.
                if (slot.eid.isNotBlank()) {
                    Panel { SlotEidContent(slot) }
                }
            }
            else -> {
                val state = payload as LogsUiState
                // index is used directly, so it must be below items.size or the lookup throws.
                Text(text = state.items[index])
            }
        }
    }
}
