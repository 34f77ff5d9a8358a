/*
 * Holds the detail screen state for one SIM card and seeds it with the ICCID taken from the
 * navigation route. Loading starts as soon as the model is constructed.
 */
package com.zaldeno.esim.lpa.ui.sim_card_detail

import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.toRoute
import com.zaldeno.esim.lpa.R
import com.zaldeno.esim.lpa.SimCardDetail
import com.zaldeno.esim.lpa.data.SimSlotRepository
import com.zaldeno.esim.lpa.ui.common.CommonViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class SimCardDetailViewModel(
    savedStateHandle: SavedStateHandle,
    @SuppressLint("StaticFieldLeak") private val context: Context,
    val simSlotRepository: SimSlotRepository,
) : CommonViewModel() {
    val mutableUiState: MutableStateFlow<SimCardDetailUiState> = MutableStateFlow(
        value = SimCardDetailUiState(
            iccid = savedStateHandle.toRoute<SimCardDetail>().iccid
        )
    )
    /**
     * Exposes the same flow as read-only; writes go through mutableUiState.
     */
    val uiState: StateFlow<SimCardDetailUiState> = mutableUiState

    init {
        launchTask(action = LoadSimCardAction(model = this))
    }

    /**
     * The deleting label is read from the context at call time, so it follows the current locale.
     */
    fun deleteSim() = launchTask(context.getString(R.string.deleting), DeleteSimCardAction(this))
}
