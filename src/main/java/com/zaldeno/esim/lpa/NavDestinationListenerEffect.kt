/*
 * Attaches a StatusBarAppearanceListener for the activity, so the controller notifies it on each
 * destination change.
 */
package com.zaldeno.esim.lpa

import android.app.Activity
import androidx.navigation.NavHostController

suspend fun NavDestinationListenerEffect(
    navController: NavHostController,
    activity: Activity,
): Unit = navController.addOnDestinationChangedListener(StatusBarAppearanceListener(activity))
