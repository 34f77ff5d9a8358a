package com.zaldeno.esim.lpa

import android.content.ClipboardManager
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.test.core.app.ActivityScenario
import app.esim.task.BackendRegistry
import com.zaldeno.esim.lpa.data.SimSlotRepository
import euicc.EuiccApplet
import euicc.EuiccStandIn
import oma.SimReaderManager
import org.junit.Assert.assertEquals
import org.robolectric.RuntimeEnvironment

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

/** Starts the app on the eUICC stand-in and waits for Home's list, loaded; gives the stand-in's SIM1 eUICC. */
fun ComposeTestRule.startHome(): EuiccApplet {
    lateinit var card: EuiccApplet
    startApp { card = EuiccStandIn.install() }
    waitUntil(30_000) { texts().let { "Vodafone UK" in it && "Loading…" !in it } }
    return card
}

fun ComposeTestRule.waitForText(text: String, substring: Boolean = false) =
    waitUntil(30_000) { onAllNodesWithText(text, substring).fetchSemanticsNodes().isNotEmpty() }

/** The texts on screen, in the order of the semantics tree. */
fun ComposeTestRule.texts() = onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.Text), useUnmergedTree = true)
    .fetchSemanticsNodes().flatMap { node -> node.config[SemanticsProperties.Text].map { it.text } }

/** Waits for the screen to show [expected] (state comes from worker threads), else fails showing what it has. */
fun ComposeTestRule.assertTexts(expected: List<String>) {
    runCatching { waitUntil(30_000) { texts() == expected } }
    assertEquals(expected, texts())
}

fun clipboardText() =
    RuntimeEnvironment.getApplication().getSystemService(ClipboardManager::class.java)!!.primaryClip?.getItemAt(0)?.text?.toString()
