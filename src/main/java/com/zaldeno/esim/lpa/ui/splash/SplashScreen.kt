/*
 * Draws the splash backdrop and navigates home once the view model's status becomes COMPLETED.
 */
package com.zaldeno.esim.lpa.ui.splash

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

@Composable
fun SplashScreen(
    model: SplashViewModel = hiltViewModel(),
    onNavigateToHome: () -> Unit
) {
    val uiState by model.uiState.collectAsStateWithLifecycle()
    // Zero top and bottom insets keep system-bar space out of the padding the backdrop receives.
    Scaffold(
        contentWindowInsets = WindowInsets(top = 0, bottom = 0), content = splashBackground
    )
    // Keyed on status, so it reruns only when status changes, not on every recomposition, and
    // INITIAL does nothing.
    LaunchedEffect(key1 = uiState.status) {
        if (uiState.status == SplashStatus.COMPLETED) {
            onNavigateToHome()
        }
    }
}
