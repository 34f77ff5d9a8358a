package com.zaldeno.esim.lpa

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
     * Same object with the first two arguments swapped.
     */
    constructor(homeViewModel: HomeViewModel, navController: NavHostController, mode: Int) :
        this(navController, homeViewModel, mode)

    /**
     * Mode fixes the argument type: 0 expects a NavGraphBuilder, 1 and 2 a Boolean, any other a
     * String; a mismatch throws ClassCastException.
     */
    override fun invoke(dsl: Any?): Any {
        return when(mode){
            0 ->(dsl as NavGraphBuilder).run {
                composable<SplashRoute> {
                    SplashLogsComposable(
                        navController,
                    )
                }
                composable<HomeRoute> {
                    HomeScreenComposable(
                        navController,
                        homeViewModel,
                    )
                }
                composable<SimCardDetail> {
                    SimCardComposables(
                        homeViewModel,
                        navController,
                    )
                }
                composable<InputAddSimCard> {
                    SimCardComposables(
                        homeViewModel,
                        navController,
                    )
                }
                composable<ScanAddSimCard> {
                    SimCardComposables(
                        navController,
                        homeViewModel,
                    )
                }
                composable<LogsRoute> {
                    SplashLogsComposable(
                        navController,
                    )
                }
            }
            // A refresh is queued only when the flag is true; the back stack is popped either way.
            1, 2 ->(dsl as Boolean).run {
                if (this) {
                    homeViewModel.launchTask(null, RefreshCardsLambda(homeViewModel, null))
                }
                navController.popBackStack()
                Unit
            }
            else->(dsl as String).run {
                // The back stack is popped first, then activation is launched with the received
                // string.
                navController.popBackStack()
                homeViewModel.launchTask(null, ActivateQrCodeLambda(homeViewModel, this, null))
                Unit
            }
        }
    }
}
