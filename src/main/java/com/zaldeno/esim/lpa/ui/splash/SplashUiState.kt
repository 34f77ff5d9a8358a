/*
 * Splash screen state, holding only a status, INITIAL or COMPLETED.
 */
package com.zaldeno.esim.lpa.ui.splash

data class SplashUiState(val status: SplashStatus)

enum class SplashStatus { INITIAL, COMPLETED }
