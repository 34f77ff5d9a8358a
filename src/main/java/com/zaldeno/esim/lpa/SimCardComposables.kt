/*
 * Supplies the content for three destinations from one class, with target choosing the screen.
 * Each branch builds its callbacks, keeps them in the composition under keyed replace groups, and
 * passes them to its screen. Optional trace events start and end within the same branch. A
 * callback is rebuilt only when the view model or controller instance it was made from changes.
 */
package com.zaldeno.esim.lpa

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.zaldeno.esim.lpa.ui.home.HomeViewModel
import com.zaldeno.esim.lpa.ui.input_add_sim_card.InputAddSimCardScreen
import com.zaldeno.esim.lpa.ui.scan_qr_code.ScanAddSimCardScreen
import com.zaldeno.esim.lpa.ui.sim_card_detail.SimCardDetailScreen

class SimCardComposables(
    val viewModel: HomeViewModel,
    val navController: NavHostController,
    // 0: sim card detail, 1: input add sim card, any other value: scan add sim card
    val target: Int
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {

    /**
     * Takes the controller first and fixes target at 2, so SimCardComposables(nav, vm) always
     * falls to the else branch and shows the scan screen.
     */
    constructor(navController: NavHostController, viewModel: HomeViewModel) : this(viewModel, navController, 2)

    override fun invoke(animatedScope: AnimatedContentScope, navBackStackEntry: NavBackStackEntry, composer: Composer, value: Int) {
        // Dispatch runs on every invoke, but target never changes after construction, so one
        // instance always renders the same screen.
        when (target) {
            0 -> {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -330225386, value, -1,
                        "com.zaldeno.esim.lpa.LpaNavGraph.<anonymous>.<anonymous>.<anonymous> (LpaNavGraph.kt:86)"
                    )
                }
                composer.startReplaceGroup(1141755736)
                // Uses or rather than || so both changedInstance calls always run; each call
                // records its argument in the composition, and skipping one would shift the stored
                // slots on the next pass.
                val changed = composer.changedInstance(viewModel) or composer.changedInstance(navController)
                var onBack = composer.rememberedValue()
                if (changed || onBack === Composer.Empty) {
                    onBack = NavHostLambda(viewModel, navController, 1)
                    composer.updateRememberedValue(onBack)
                }
                composer.endReplaceGroup()
                // The remembered value comes back typed as Any?, so it is cast to the one-Boolean
                // callback the detail screen takes.
                composer.render { SimCardDetailScreen(onNavigateBack = onBack as (Boolean) -> Unit) }
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
            1 -> {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -804251369, value, -1,
                        "com.zaldeno.esim.lpa.LpaNavGraph.<anonymous>.<anonymous>.<anonymous> (LpaNavGraph.kt:97)"
                    )
                }
                composer.startReplaceGroup(1141765856)
                val changed = composer.changedInstance(viewModel) or composer.changedInstance(navController)
                var onClickCancel = composer.rememberedValue()
                if (changed || onClickCancel === Composer.Empty) {
                    onClickCancel = NavHostLambda(viewModel, navController, 2)
                    composer.updateRememberedValue(onClickCancel)
                }
                composer.endReplaceGroup()
                // The callback goes first here, unlike the detail and scan screens, which take it
                // after the view model.
                composer.render { InputAddSimCardScreen(onClickCancel as (Boolean) -> Unit) }
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
            else -> {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -1278277352, value, -1,
                        "com.zaldeno.esim.lpa.LpaNavGraph.<anonymous>.<anonymous>.<anonymous> (LpaNavGraph.kt:106)"
                    )
                }
                composer.startReplaceGroup(1141775156)
                // Only the controller is checked here, because this back callback is built from
                // the controller alone.
                val changed = composer.changedInstance(navController)
                var onBack = composer.rememberedValue()
                if (changed || onBack === Composer.Empty) {
                    onBack = NavActionCallback(navController, 2)
                    composer.updateRememberedValue(onBack)
                }
                composer.endReplaceGroup()
                // A second keyed group keeps the found-code callback apart from the back callback
                // remembered just above.
                composer.startReplaceGroup(1141777352)
                // Both instances are checked because the found-code callback is built from both,
                // and or again keeps both checks running.
                val changed1 = composer.changedInstance(navController) or composer.changedInstance(viewModel)
                var onQrCodeFound = composer.rememberedValue()
                if (changed1 || onQrCodeFound === Composer.Empty) {
                    onQrCodeFound = NavHostLambda(navController, viewModel, 3)
                    composer.updateRememberedValue(onQrCodeFound)
                }
                composer.endReplaceGroup()
                // The scan screen gets two callbacks: back takes no argument, and found-code takes one
                // value.
                composer.render { ScanAddSimCardScreen(onNavigateBack = onBack as () -> Unit, onQrCodeFound = onQrCodeFound as (String) -> Unit) }
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
        }
    }
}
