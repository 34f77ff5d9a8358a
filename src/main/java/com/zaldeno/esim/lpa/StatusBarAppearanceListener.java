/*
 * On each navigation change, sets the status bar appearance from the destination's route string.
 */
package com.zaldeno.esim.lpa;

import android.app.Activity;
import android.os.Bundle;

import androidx.core.view.WindowInsetsControllerCompat;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

public final class StatusBarAppearanceListener implements NavController.OnDestinationChangedListener {
    public final Activity activity;

    public StatusBarAppearanceListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDestinationChanged(NavController navController, NavDestination navDestination, Bundle bundle) {
        String route = navDestination.getRoute();
        // A destination without a route leaves the appearance unchanged.
        if (route != null) {
            boolean isSplash = route.contains("Route.Splash");
            // Plain substring tests: a route containing Route.Splash or Route.Home turns the light
            // status bar appearance off; any other route, say one containing Route.Logs, turns it
            // on.
            if (isSplash || route.contains("Route.Home")) {
                new WindowInsetsControllerCompat(activity.getWindow(), activity.getWindow().getDecorView()).setAppearanceLightStatusBars(false);
            } else {
                new WindowInsetsControllerCompat(activity.getWindow(), activity.getWindow().getDecorView()).setAppearanceLightStatusBars(true);
            }
        }
    }
}
