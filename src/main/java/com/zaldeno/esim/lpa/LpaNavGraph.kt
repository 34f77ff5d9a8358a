/*
 * Builds the root navigation: a remembered controller, the shared HomeViewModel, a destination
 * listener effect and the destinations that NavHostLambda adds.
 */
package com.zaldeno.esim.lpa

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.zaldeno.esim.lpa.ui.home.HomeViewModel

/**
 * The app's navigation graph.
 */
object LpaNavGraph {
    /**
     * One HomeViewModel for the whole activity, shared by the destinations that refresh Home or
     * start a download on it; the graph starts at the splash.
     */
    @JvmStatic
    @Composable
    fun Show() {
        val navController = rememberNavController()
        // Requested outside the NavHost, so its owner is the composition's store, not a back-stack
        // entry.
        val homeViewModel: HomeViewModel = hiltViewModel()
        val activity = LocalContext.current as Activity
        // Keyed on the controller, so the listener effect starts once and restarts only if the
        // controller changes.
        LaunchedEffect(navController) { NavDestinationListenerEffect(navController, activity) }
        NavHost(navController, startDestination = SplashRoute.INSTANCE) {
            NavHostLambda(navController, homeViewModel, 0)(this)
        }
    }
}
