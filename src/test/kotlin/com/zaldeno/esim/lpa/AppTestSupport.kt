package com.zaldeno.esim.lpa

import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.test.core.app.ActivityScenario
import app.esim.task.BackendRegistry
import com.zaldeno.esim.lpa.data.SimSlotRepository
import euicc.EuiccStandIn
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

fun ComposeTestRule.waitForText(text: String, substring: Boolean = false) =
    waitUntil(30_000) { onAllNodesWithText(text, substring).fetchSemanticsNodes().isNotEmpty() }
