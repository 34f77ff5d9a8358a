/*
 * One function object serves three roles in the navigation host, picked by mode. Mode 0 receives
 * the NavGraphBuilder and registers one composable destination per route. Modes 1 and 2 handle a
 * Boolean result from a screen, and any other mode handles a String result. Each destination hands
 * the shared navController, and where needed the shared homeViewModel, to a screen object, then
 * invokes it with the content scope, the back stack entry and the current composer. Callers must
 * pair each mode with the argument type it casts to, or the cast throws ClassCastException.
 */
package com.zaldeno.esim.lpa

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import com.zaldeno.esim.lpa.ui.home.ActivateQrCodeLambda
import com.zaldeno.esim.lpa.ui.home.HomeViewModel
import com.zaldeno.esim.lpa.ui.home.RefreshCardsLambda

class NavHostLambda(
    val navController: NavHostController, val homeViewModel: HomeViewModel, val mode: Int,
) : (Any?) ->  Any{
    /**
     * Takes the first two parameters in swapped order and forwards to the primary constructor, so
     * both orders build the same object.
     */
    constructor(homeViewModel: HomeViewModel, navController: NavHostController, mode: Int) :
        this(navController, homeViewModel, mode)

    override fun invoke(dsl: Any?): Any {
        return when(mode){
            0 ->(dsl as NavGraphBuilder).run {
                // The same SplashLogsComposable class serves SplashRoute with mode 0 and LogsRoute
                // with mode 1.
                composable<SplashRoute> {
                    SplashLogsComposable(
                        navController,
                        0,
                    )(this, it, currentComposer, 0)
                }
                composable<HomeRoute> {
                    HomeScreenComposable(
                        navController,
                        homeViewModel,
                    )(this, it, currentComposer, 0)
                }
                composable<SimCardDetail> {
                    SimCardComposables(
                        homeViewModel,
                        navController,
                        0,
                    )(this, it, currentComposer, 0)
                }
                composable<InputAddSimCard> {
                    SimCardComposables(
                        homeViewModel,
                        navController,
                        1,
                    )(this, it, currentComposer, 0)
                }
                composable<ScanAddSimCard> {
                    // SimCardComposables is built here with two arguments in a different order,
                    // unlike the three-argument form used for the other two card routes.
                    SimCardComposables(
                        navController,
                        homeViewModel,
                    )(this, it, currentComposer, 0)
                }
                composable<LogsRoute> {
                    SplashLogsComposable(
                        navController,
                        1,
                    )(this, it, currentComposer, 0)
                }
            }
            1, 2 ->(dsl as Boolean).run {
                if (this) {
                    homeViewModel.launchTask(null, RefreshCardsLambda(homeViewModel))
                }
                // The pop happens whether or not the refresh was launched: true also starts
                // RefreshCardsLambda through launchTask, and false only navigates back.
                navController.popBackStack()
                // Unit is returned explicitly because invoke must produce Any, while popBackStack
                // returns a Boolean.
                Unit
            }
            else->(dsl as String).run {
                // In this branch the pop comes first, and then the activation task is launched
                // with the received String as its argument.
                navController.popBackStack()
                homeViewModel.launchTask(null, ActivateQrCodeLambda(homeViewModel, this))
                Unit
            }
        }
    }
}

/**
 * Renders [content] with the composer that a lowered destination body receives.
 */
@Suppress("UNCHECKED_CAST")
fun Composer.render(content: @Composable () -> Unit) {
    (content as (Composer, Int) -> Unit)(this, 0)
}
