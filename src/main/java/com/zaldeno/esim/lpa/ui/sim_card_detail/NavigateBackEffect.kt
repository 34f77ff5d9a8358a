/*
 * Watches a shared back-request flag and, whenever it becomes true, calls the navigate-back
 * callback with false.
 */
package com.zaldeno.esim.lpa.ui.sim_card_detail

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState

@Composable
fun NavigateBackEffect(
    onNavigateBack: (Boolean) -> Unit,
    isNavigateBack: MutableState<Boolean>
) = LaunchedEffect(isNavigateBack.value) {
    if (isNavigateBack.value) onNavigateBack(false)
}
