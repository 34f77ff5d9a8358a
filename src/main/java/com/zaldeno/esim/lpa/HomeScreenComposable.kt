/*
 * Supplies the content of one navigation destination: when invoked, it builds four navigation
 * callbacks, keeps each in the composition so later recompositions reuse it, and hands them with
 * the view model to HomeScreen. Each callback sits in its own keyed replace group and is rebuilt
 * only when the controller instance changes. The optional trace events wrap the whole body, so the
 * start call is matched by the end call on the same path.
 */
package com.zaldeno.esim.lpa

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.zaldeno.esim.lpa.ui.home.HomeScreen
import com.zaldeno.esim.lpa.ui.home.HomeViewModel

class HomeScreenComposable(
    val navController: NavHostController,
    val viewModel: HomeViewModel
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    /**
     * The Int parameter is only handed to traceEventStart; the scope and back stack entry are not
     * read in this body.
     */
    override fun invoke(animatedScope: AnimatedContentScope, navBackStackEntry: NavBackStackEntry, composer: Composer, value: Int) {
        if (isTraceInProgress()) {
            traceEventStart(
                143800597, value, -1,
                "com.zaldeno.esim.lpa.LpaNavGraph.<anonymous>.<anonymous>.<anonymous> (LpaNavGraph.kt:77)"
            )
        }
        composer.startReplaceGroup(1141740903)
        val changed = composer.changedInstance(navController)
        // rememberedValue yields Composer.Empty on the first composition, so the test below fills
        // the slot once, then again only when changedInstance reports a different controller.
        var onClickSimCardInfo = composer.rememberedValue()
        if (changed || onClickSimCardInfo === Composer.Empty) {
            // Selector 0 makes NavigateToRouteAction navigate to SimCardDetail with the string the
            // screen passes in; selectors 1 and 2 below pick the input and scan routes.
            onClickSimCardInfo = NavigateToRouteAction(navController, 0)
            composer.updateRememberedValue(onClickSimCardInfo)
        }
        composer.endReplaceGroup()
        composer.startReplaceGroup(1141744073)
        val changed1 = composer.changedInstance(navController)
        var onClickInputAddSimCard = composer.rememberedValue()
        if (changed1 || onClickInputAddSimCard === Composer.Empty) {
            onClickInputAddSimCard = NavigateToRouteAction(navController, 1)
            composer.updateRememberedValue(onClickInputAddSimCard)
        }
        composer.endReplaceGroup()
        composer.startReplaceGroup(1141747272)
        val changed2 = composer.changedInstance(navController)
        var onClickScanAddSimCard = composer.rememberedValue()
        if (changed2 || onClickScanAddSimCard === Composer.Empty) {
            onClickScanAddSimCard = NavigateToRouteAction(navController, 2)
            composer.updateRememberedValue(onClickScanAddSimCard)
        }
        composer.endReplaceGroup()
        composer.startReplaceGroup(1141750106)
        val changed3 = composer.changedInstance(navController)
        var onClickLogs = composer.rememberedValue()
        if (changed3 || onClickLogs === Composer.Empty) {
            // This callback is a NavActionCallback rather than a route action, and it is handed on
            // as a no-argument callback.
            onClickLogs = NavActionCallback(navController, 1)
            composer.updateRememberedValue(onClickLogs)
        }
        composer.endReplaceGroup()
        // Rendered with no change flags, so HomeScreen compares its arguments itself.
        composer.render {
            HomeScreen(
                viewModel,
                onClickSimCardInfo as (String) -> Unit,
                onClickInputAddSimCard as (String) -> Unit,
                onClickScanAddSimCard as (String) -> Unit,
                onClickLogs as () -> Unit,
            )
        }
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
