package com.zaldeno.esim.lpa.ui.home

import android.content.Context
import com.zaldeno.esim.lpa.data.SimSlotRepository
import com.zaldeno.esim.lpa.ui.common.CommonViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class HomeViewModel(
    val context: Context,
    val simSlotRepository: SimSlotRepository,
) : CommonViewModel() {
    val mutableState = MutableStateFlow(HomeUiState())
    val uiState: StateFlow<HomeUiState> = mutableState

    init {
        launchTask(null) {
            // Slots load first, because the selected slot must come from this list.
            mutableState.value = mutableState.value.copy(slots = simSlotRepository.showSlotsSuspend())
            // Only the first supported slot is picked. With none, selectedSlot and cards keep
            // their HomeUiState defaults.
            mutableState.value.slots.firstOrNull { it.supported }?.let { slot ->
                mutableState.value = mutableState.value.copy(selectedSlot = slot)
                // Cards load after selectedSlot is set, so observers see the slot before its
                // cards.
                val cards = simSlotRepository.useSlotSuspend(slot)
                mutableState.value = mutableState.value.copy(cards = cards)
            }
        }
    }
}
