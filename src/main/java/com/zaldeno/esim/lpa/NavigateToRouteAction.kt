/*
 * Turns a string from a screen into a navigation call: target 0 goes to the detail route, 1 to the
 * input route, and any other value to the scan route.
 */
package com.zaldeno.esim.lpa

import androidx.navigation.NavHostController

class NavigateToRouteAction(
    val navController: NavHostController,
    // Selects the route that receives the string argument
    val target: Int
) : Function1<String, Unit> {
    override fun invoke(value: String) {
        when (target) {
            0 -> navController.navigate(SimCardDetail(value))
            1 -> navController.navigate(InputAddSimCard(value))
            else -> navController.navigate(ScanAddSimCard(value))
        }
    }
}
