/*
 * Calls the navigate-back callback with true once the UI state reports deletion, rechecking
 * whenever that flag changes.
 */
package com.zaldeno.esim.lpa.ui.sim_card_detail

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

@Composable
fun NavigateBackWhenDone(uiState: SimCardDetailUiState, onNavigateBack: (Boolean) -> Unit) =
    LaunchedEffect(uiState.isDeleted) { if (uiState.isDeleted) onNavigateBack(true) }
