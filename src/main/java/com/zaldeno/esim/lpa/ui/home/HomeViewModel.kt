/*
 * Keeps home-screen state in a StateFlow that starts from a default HomeUiState, and starts a
 * slot-loading task when the view model is created.
 */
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
        launchTask(null, LoadSlotsSuspend(this))
    }
}
