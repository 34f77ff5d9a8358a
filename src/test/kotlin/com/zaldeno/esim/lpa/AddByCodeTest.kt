package com.zaldeno.esim.lpa

import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.room.Room
import androidx.test.core.app.ActivityScenario
import app.esim.SslConfig
import com.zaldeno.esim.lpa.data.room.AppDatabase
import euicc.Ber
import euicc.EuiccApplet
import euicc.EuiccStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.shadows.ShadowToast
import smdp.DownloadableProfile
import smdp.SmdpStandIn

/** Issue 7: adding a profile by activation code from Home's FAB, through the input screen. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w320dp-h891dp")
@ConscryptMode(ConscryptMode.Mode.OFF)
class AddByCodeTest {
    @get:Rule val rule = appComposeRule()
    /**
     * CODE-2 requires confirmation code 4321; ON-CARD-3's ICCID is already installed on the card,
     * which triggers the duplicate-profile error.
     */
    private val smdp = SmdpStandIn(
        DownloadableProfile("PLAIN-1", "8944500102198304826", "Lyca", "Lyca Travel"),
        DownloadableProfile("CODE-2", "89883030001234567891", "Orange", "Orange Holiday", 1, "4321"),
        DownloadableProfile("ON-CARD-3", "8944110068256270054", "Vodafone", "Vodafone UK"),
    )
    private lateinit var card: EuiccApplet
    private lateinit var app: ActivityScenario<MainActivity>

    @Before
    fun start() {
        SslConfig.trustManager = smdp.trustManager
        // The card is captured from the install callback, which runs before MainActivity starts.
        app = startApp { card = EuiccStandIn.install() }
        rule.waitForText("Vodafone UK")
        // FAB button 1 opens the input screen, whose Subscribe button this waits for.
        rule.tapFab(1)
        rule.waitForText("Subscribe")
    }

    @After
    fun stop() {
        app.close()
        smdp.close()
    }

    private fun subscribe(address: String, matchingId: String) {
        // Field 0 is the SM-DP+ address and field 1 the matching ID; replacing the text rather
        // than typing clears text left by an earlier attempt in the same test.
        rule.onAllNodes(hasSetTextAction())[0].performTextReplacement(address)
        rule.onAllNodes(hasSetTextAction())[1].performTextReplacement(matchingId)
        Thread.sleep(550) // the button's click throttle
        rule.onNodeWithText("Subscribe").performClick()
    }

    private fun confirmCode(code: String) {
        // onLast picks the code dialog's field and button, which come after the input screen's
        // nodes in the tree.
        rule.onAllNodes(hasSetTextAction()).onLast().performTextReplacement(code)
        rule.onAllNodesWithText("Confirm").onLast().performClick()
    }

    /** Waits for the error dialog with [message] and closes it. */
    private fun error(message: String) {
        rule.waitForText(message)
        rule.onAllNodesWithText("Confirm").onLast().performClick()
    }

    /**
     * ICCIDs are in install order, so last() is the newest profile.
     */
    private fun installed() = card.profiles.map { it.iccid }

    /**
     * Opens a second Room connection to the app's app.db, reads every Log message into one
     * newline-joined string, then closes the connection.
     */
    private fun logMessages() = Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java, "app.db").build().run {
        openHelper.readableDatabase.query("SELECT message FROM Log").use { generateSequence { if (it.moveToNext()) it.getString(0) else null }.joinToString("\n") }
            .also { close() }
    }

    @Test
    fun subscribe_needsBothFields_thenInstalls_toastsAndHomeListsTheProfile() {
        rule.onNodeWithText("Subscribe").assertIsNotEnabled()
        rule.onAllNodes(hasSetTextAction())[0].performTextInput(smdp.address)
        rule.onNodeWithText("Subscribe").assertIsNotEnabled()
        rule.onAllNodes(hasSetTextAction())[1].performTextInput("PLAIN-1")
        rule.onNodeWithText("Subscribe").assertIsEnabled().performClick()
        // Loading… must show before the profile name, which proves the download passed through the
        // progress state.
        rule.waitForText("Loading…")
        rule.waitForText("Lyca Travel")
        // The toast is checked after Home lists the profile, so it is the latest one shown.
        assertEquals("SIM card added", ShadowToast.getTextOfLatestToast())
        assertEquals("8944500102198304826", installed().last())
    }

    @Test
    fun aRequiredCode_isAskedFor_aWrongOneShowsTheServersError_andTheRightOneInstalls() {
        subscribe(smdp.address, "CODE-2")
        rule.waitForText("Confirmation code")
        confirmCode("9999")
        error("Confirmation code refused")
        // Still only the two starting profiles: a refused code installs nothing, and the code
        // dialog stays open for another try.
        assertEquals(2, installed().size)
        confirmCode("4321")
        rule.waitForText("Orange Holiday")
        assertEquals("89883030001234567891", installed().last())
    }

    @Test
    fun cancellingTheCode_dropsTheDownload_andCancelsTheSessionOnTheCardThenOnTheServer() {
        subscribe(smdp.address, "CODE-2")
        rule.waitForText("Confirmation code")
        rule.onNodeWithText("Cancel").performClick()
        // Cancel must reach the server as cancelSession, which is its most recent call.
        rule.waitFor { smdp.calls.last().first == "cancelSession" }
        rule.onNodeWithText("Confirmation code").assertDoesNotExist()
        // Some APDU's data, after its 5-byte header of 10 hex digits, begins with BF41, the
        // card-side cancel-session command.
        assertTrue(card.adpuRequests.any { Ber.hex(it).substring(10).startsWith("BF41") })
        // The card no longer keeps the session's transaction id.
        assertEquals(null, card.transactionId)
        assertEquals(2, installed().size)
    }

    @Test
    fun anUnknownMatchingId_aServerThatDoesNotAnswer_orAnswersNoJson_orAProfileOnTheCard_endInTheErrorDialog_andInstallNothing() {
        subscribe(smdp.address, "NOPE")
        error("Matching ID refused")
        subscribe(SmdpStandIn().apply { close() }.address, "PLAIN-1")
        error("Failed to connect")
        subscribe(smdp.address + "/www", "PLAIN-1") // a web page, not ES9+ JSON
        error("syntax error")
        rule.waitFor { "syntax error" in logMessages() } // the Log table keeps the error's cause
        subscribe(smdp.address, "ON-CARD-3")
        // The card reports that the ICCID is already installed; the download stops before anything
        // is added.
        error("The profile already exists on this eUICC")
        assertEquals(2, installed().size)
    }
}
