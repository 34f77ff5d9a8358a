/*
 * Draws the shared loading and error dialogs from a CommonViewModel's state, and passes message
 * changes to a toast helper.
 */
@file:JvmName("CommonUiContentKt")

package com.zaldeno.esim.lpa.ui.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle

@Composable
fun CommonUiContent(viewModel: CommonViewModel) {
    val state by viewModel.commonUiState.collectAsStateWithLifecycle()

    LoadingDialog.Show(state.loading, state.loadingPrompt)
    ErrorDialog.Show(state.error) { viewModel.hideError() }

    val context = LocalContext.current
    // Keyed on message, so it reruns only when the message value changes, not on loading or error
    // updates.
    LaunchedEffect(state.message) { showMessageToast(state, context, viewModel) }
}
