/*
 * Function object that runs one navigation step picked by mode: 0 goes to Home and drops the
 * splash entry, 1 opens Logs, and any other mode pops back.
 */
package com.zaldeno.esim.lpa

import androidx.navigation.NavHostController

class NavActionCallback(
    val navController: NavHostController,
    val mode: Int,
) :  () -> Unit{
    override fun invoke() {
        when (mode) {
            0 -> navController.navigate(HomeRoute.INSTANCE) {
                popUpTo<SplashRoute> { inclusive = true }
            }
            1 -> navController.navigate(LogsRoute.INSTANCE)
            2 -> navController.popBackStack()
            else -> navController.popBackStack()
        }
    }
}
