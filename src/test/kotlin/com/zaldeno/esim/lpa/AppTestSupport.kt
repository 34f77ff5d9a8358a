package com.zaldeno.esim.lpa

import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import android.os.Looper
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import app.esim.task.BackendRegistry
import com.zaldeno.esim.lpa.data.SimSlotRepository
import euicc.EuiccStandIn
import kotlinx.coroutines.test.StandardTestDispatcher
import oma.SimReaderManager

/** Starts the app as the launcher does, on fresh singletons, with the stand-ins installed first. */
fun startApp(installStandIns: () -> Unit = { EuiccStandIn.install() }): ActivityScenario<MainActivity> {
    SimReaderManager.mSimReaderManager = null
    BackendRegistry.instance = null
    SimSlotRepository.isChannelInitialized = false
    SimSlotRepository.simCards.clear()
    SimSlotRepository.readerCache.clear()
    SimSlotRepository.currentReader = null
    installStandIns()
    return ActivityScenario.launch(MainActivity::class.java)
}

/**
 * A compose rule for the started app, whose effects (the state collectors) run on the main thread as on a device: with
 * the rule's default unconfined dispatcher a state set on a worker (a download's result) can recompose on that worker,
 * where no dialog can be made. They queue on a StandardTestDispatcher, run whenever the main looper goes idle.
 */
private var latestEffects: Any? = null

@OptIn(ExperimentalTestApi::class)
fun appComposeRule(): ComposeTestRule {
    val effects = StandardTestDispatcher()
    latestEffects = effects
    // Handlers outlive the test in Robolectric's main looper: each one leaves when a newer test has started.
    Looper.getMainLooper().queue.addIdleHandler { (latestEffects === effects).also { if (it) effects.scheduler.runCurrent() } }
    return createEmptyComposeRule(effects)
}

fun ComposeTestRule.waitForText(text: String) =
    waitUntil(30_000) { onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty() }

/** Opens Home's FAB and taps its first (0: scan) or second (1: input) button. */
fun ComposeTestRule.tapFab(button: Int) {
    val buttons = onAllNodes(hasClickAction() and !hasText("", substring = true) and !isToggleable())
    buttons.onLast().performClick()
    val count = buttons.fetchSemanticsNodes().size
    buttons[count - 3 + 2 * button].performClick()
}
