/*
 * Holds the add-SIM screen state in one MutableStateFlow and exposes it read-only as uiState. The
 * init block resolves the target slot from the eid carried by the navigation route. User actions
 * go to small handler objects picked by an integer mode: InputAddSimCardActionHandler for
 * subscribe and cancel, and InputFieldHandler for the confirm code and the two text fields. Both
 * handlers write their results back into mutableUiState. Cancelling can also ask the card, inside
 * the chosen slot, to cancel the session by its transaction id.
 */
package com.zaldeno.esim.lpa.ui.input_add_sim_card

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.toRoute
import app.notify.CardNotifier
import com.zaldeno.esim.lpa.InputAddSimCard
import com.zaldeno.esim.lpa.data.SimSlotRepository
import com.zaldeno.esim.lpa.ui.common.CommonViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class InputAddSimCardViewModel(savedStateHandle: SavedStateHandle, val simSlotRepository: SimSlotRepository) : CommonViewModel() {

    /**
     * Kept public as a plain field so the handler classes can read and replace the state directly.
     */
    @JvmField
    val mutableUiState: MutableStateFlow<InputAddSimCardUiState> = MutableStateFlow(InputAddSimCardUiState())
    /**
     * The same flow, typed read-only for the UI to collect.
     */
    val uiState: StateFlow<InputAddSimCardUiState> = mutableUiState

    init {
        val inputAddSimCardRoute = savedStateHandle.toRoute<InputAddSimCard>()
        val eid = inputAddSimCardRoute.eid
        // the slot whose eid matches; null if none or more than one match
        val simSlot = SimSlotRepository.readerCache.singleOrNull { it.eid == eid }
        mutableUiState.value = mutableUiState.value.copy(slot = simSlot)
    }

    fun subscribe() {
        InputAddSimCardActionHandler(this, 0).invoke()
    }

    /** Drops the download waiting for its confirmation code and cancels its session (ES10b, then ES9+). */
    fun cancelSubscribe() {
        // The id is captured before the cancel handler runs, so later steps use the value as it
        // was when cancel was pressed, whatever that handler changes.
        val transactionId = mutableUiState.value.authClientBean?.transactionId
        InputAddSimCardActionHandler(this, 1).invoke()
        val slot = mutableUiState.value.slot
        // With no pending transaction or no resolved slot there is no card session to cancel, so
        // only the local handler step has happened.
        if (transactionId == null || slot == null) return
        // Runs as a background task so the card access does not block the caller.
        launchTask { simSlotRepository.withSlot(slot) { CardNotifier.of(null).cancelSession(transactionId) } }
    }

    fun submitConfirmCode(code: String) = InputFieldHandler(this, 0).invoke(code)

    fun smdpAddressChanged(value: String) = InputFieldHandler(this, 1).invoke(value)

    fun matchingIdChanged(value: String) = InputFieldHandler(this, 2).invoke(value)

}
