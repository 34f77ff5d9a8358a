package com.google.android.gms.internal.mlkit_vision_barcode

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.zaldeno.esim.lpa.NavDestinationListenerEffect
import com.zaldeno.esim.lpa.NavHostLambda
import com.zaldeno.esim.lpa.SplashRoute
import com.zaldeno.esim.lpa.ui.home.HomeViewModel

/**
 * The app's navigation graph (LpaNavGraph), which R8 moved under this name.
 */
object w1_2 {
    /**
     * One HomeViewModel for the whole activity, shared by the destinations that refresh Home or
     * start a download on it; the graph starts at the splash.
     */
    @JvmStatic
    @Composable
    fun a() {
        val navController = rememberNavController()
        val homeViewModel: HomeViewModel = hiltViewModel()
        val activity = LocalContext.current as Activity
        LaunchedEffect(navController) { NavDestinationListenerEffect(navController, activity) }
        NavHost(navController, startDestination = SplashRoute.INSTANCE) {
            NavHostLambda(navController, homeViewModel, 0)(this)
        }
    }
}
