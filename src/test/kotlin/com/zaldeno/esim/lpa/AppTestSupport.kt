package com.zaldeno.esim.lpa

import android.content.ClipboardManager
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import app.esim.task.BackendRegistry
import com.zaldeno.esim.lpa.data.SimSlotRepository
import euicc.EuiccApplet
import euicc.EuiccStandIn
import kotlinx.coroutines.test.StandardTestDispatcher
import kotlinx.coroutines.test.TestDispatcher
import oma.SimReaderManager
import org.junit.Assert.assertEquals
import org.robolectric.RuntimeEnvironment

/** Starts the app as the launcher does, on fresh singletons, with the stand-ins installed first. */
fun startApp(installStandIns: () -> Unit = { EuiccStandIn.install() }): ActivityScenario<MainActivity> {
    // Conscrypt (shared by Robolectric's sandboxes) reads the JVM's plain Build.VERSION once, tolerating its failure
    // only the first time: read it now, before kotlin.random (an activity result launcher's key) has made it fail.
    Class.forName("org.conscrypt.Platform")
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
    // Both conditions are needed, because the profile name can show while Loading… is still on
    // screen.
    waitUntil(30_000) { texts().let { "Vodafone UK" in it && "Loading…" !in it } }
    return card
}

/**
 * The dispatcher of the newest rule; each appComposeRule call replaces it, and waitFor and the
 * idle handlers read it.
 */
private var effects: TestDispatcher? = null

/**
 * A compose rule for the started app, whose effects (the state collectors) run on the main thread as on a device: with
 * the rule's default unconfined dispatcher a state set on a worker (a download's result) can recompose on that worker,
 * where no dialog can be made. They queue on a StandardTestDispatcher, run by the rule's frames, whenever the main
 * looper has run a message, and by [waitFor].
 */
@OptIn(ExperimentalTestApi::class)
fun appComposeRule(): ComposeTestRule {
    val dispatcher = StandardTestDispatcher()
    effects = dispatcher
    // The looper keeps its idle handlers from test to test: each leaves once a later rule has come.
    Looper.getMainLooper().queue.addIdleHandler { (effects === dispatcher).also { if (it) dispatcher.scheduler.runCurrent() } }
    return createEmptyComposeRule(dispatcher)
}

/** Waits until [done], running the effects queued meanwhile (a worker's state reaches the screen through them). */
fun ComposeTestRule.waitFor(done: () -> Boolean) = waitUntil(30_000) { waitForIdle(); effects?.scheduler?.runCurrent(); done() }

/**
 * By default matches any node whose text contains text; set substring to false to require the
 * whole text.
 */
fun ComposeTestRule.waitForText(text: String, substring: Boolean = true) =
    waitFor { onAllNodesWithText(text, substring).fetchSemanticsNodes().isNotEmpty() }

/** The texts on screen, in the order of the semantics tree. */
fun ComposeTestRule.texts() = onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.Text), useUnmergedTree = true)
    .fetchSemanticsNodes().flatMap { node -> node.config[SemanticsProperties.Text].map { it.text } }

/** Waits for the screen to show [expected] (state comes from worker threads), else fails showing what it has. */
fun ComposeTestRule.assertTexts(expected: List<String>) {
    // A timeout is swallowed so that the assertEquals below fails with the actual texts in its
    // message.
    runCatching { waitUntil(30_000) { texts() == expected } }
    assertEquals(expected, texts())
}

fun clipboardText() =
    RuntimeEnvironment.getApplication().getSystemService(ClipboardManager::class.java)!!.primaryClip?.getItemAt(0)?.text?.toString()

/** Opens Home's FAB and taps its first (0: scan) or second (1: input) button. */
fun ComposeTestRule.tapFab(button: Int) {
    // Clickable, non-toggle nodes with no text at all, since an empty substring matches any text;
    // the FAB is the last of them.
    val buttons = onAllNodes(hasClickAction() and !hasText("", substring = true) and !isToggleable())
    buttons.onLast().performClick()
    val count = buttons.fetchSemanticsNodes().size
    // After the FAB opens, button 0 is index count-3 and button 1 is count-1; with 7 nodes these
    // are indices 4 and 6.
    buttons[count - 3 + 2 * button].performClick()
}
