@file:JvmName("CommonUiContentKt")

package com.zaldeno.esim.lpa.ui.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.google.android.gms.internal.mlkit_vision_barcode.a2_2
import com.google.android.gms.internal.mlkit_vision_barcode.b2_2

@Composable
fun CommonUiContent(viewModel: CommonViewModel) {
    val state by viewModel.commonUiState.collectAsStateWithLifecycle()

    b2_2.a(state.loading, state.loadingPrompt)
    a2_2.a(state.error) { viewModel.hideError() }

    val context = LocalContext.current
    // Keyed on the message, so the effect restarts only when the message changes; the same message
    // posted twice in a row does not run it again.
    LaunchedEffect(state.message) { showMessageToast(state, context, viewModel) }
}
