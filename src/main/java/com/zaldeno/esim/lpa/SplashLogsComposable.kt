/*
 * Supplies the content for two destinations: the splash screen when target is 0 and the logs
 * screen otherwise. Each branch keeps one no-argument callback in the composition, built from the
 * controller with its own selector, and rebuilds it only when the controller instance changes. The
 * callback is then passed to the screen, and the trace start and end calls are paired within each
 * branch.
 */
package com.zaldeno.esim.lpa

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.zaldeno.esim.lpa.ui.logs.LogsScreen
import com.zaldeno.esim.lpa.ui.splash.SplashScreen

class SplashLogsComposable(
    val navController: NavHostController,
    // 0 renders the splash screen, any other value the logs screen
    val target: Int
) : Function4<@JvmSuppressWildcards AnimatedContentScope, @JvmSuppressWildcards NavBackStackEntry, @JvmSuppressWildcards Composer, @JvmSuppressWildcards Int, Unit> {
    override fun invoke(animatedScope: AnimatedContentScope, navBackStackEntry: NavBackStackEntry, composer: Composer, value: Int) {
        when (target) {
            0 -> {
                if (isTraceInProgress()) {
                    traceEventStart(
                        1886825310, value, -1,
                        "com.zaldeno.esim.lpa.LpaNavGraph.<anonymous>.<anonymous>.<anonymous> (LpaNavGraph.kt:69)"
                    )
                }
                // Each branch uses its own group key, so the slot remembered for the splash
                // callback is kept apart from the one for the logs callback.
                composer.startReplaceGroup(1141730633)
                val changed = composer.changedInstance(navController)
                var onBack = composer.rememberedValue()
                if (changed || onBack === Composer.Empty) {
                    // Despite the variable name, this callback reaches SplashScreen as
                    // onNavigateToHome, not as a back action.
                    onBack = NavActionCallback(navController, 0)
                    composer.updateRememberedValue(onBack)
                }
                composer.endReplaceGroup()
                composer.render { SplashScreen(onNavigateToHome = onBack as () -> Unit) }
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
            else -> {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -1752303335, value, -1,
                        "com.zaldeno.esim.lpa.LpaNavGraph.<anonymous>.<anonymous>.<anonymous> (LpaNavGraph.kt:116)"
                    )
                }
                composer.startReplaceGroup(1141784692)
                val changed = composer.changedInstance(navController)
                var onBack = composer.rememberedValue()
                if (changed || onBack === Composer.Empty) {
                    onBack = NavActionCallback(navController, 3)
                    composer.updateRememberedValue(onBack)
                }
                composer.endReplaceGroup()
                composer.render { LogsScreen(onNavigateBack = onBack as () -> Unit) }
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
        }
    }
}
