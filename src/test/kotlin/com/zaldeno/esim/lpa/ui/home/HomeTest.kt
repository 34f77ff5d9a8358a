/*
 * Robolectric UI tests of the home screen, started through the app. The SIM tab lists the selected
 * slot's profiles with one toggle each, and a tab tap or swipe changes the slot. The phone tab
 * shows device facts and each eUICC slot's EID. The toggles and edit icon act on the fake card
 * that startHome returns. Tests check card.profiles as well as the screen, so a change must reach
 * the card.
 */
package com.zaldeno.esim.lpa.ui.home

import android.os.Build
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeLeft
import com.zaldeno.esim.lpa.assertTexts
import com.zaldeno.esim.lpa.clipboardText
import com.zaldeno.esim.lpa.startApp
import com.zaldeno.esim.lpa.startHome
import com.zaldeno.esim.lpa.waitForText
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** Home from the app's start: the SIM tab (issue 4.1), the phone tab (4.2), and the profile switches and nickname (5). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w320dp-h891dp")
class HomeTest {
    /**
     * Empty rule: the screen comes from startApp or startHome, not from setContent.
     */
    @get:Rule val rule = createEmptyComposeRule()

    /**
     * Waits until the toggles' on states, top to bottom, equal on. For example, waitSwitches(true,
     * false) means the first profile is enabled and the second disabled. A different toggle count
     * keeps it waiting.
     */
    private fun waitSwitches(vararg on: Boolean) = rule.waitUntil(30_000) {
        rule.onAllNodes(isToggleable()).fetchSemanticsNodes().map { it.config[SemanticsProperties.ToggleableState] == ToggleableState.On } == on.toList()
    }

    private fun waitGone(text: String) = rule.waitUntil(30_000) { rule.onAllNodesWithText(text).fetchSemanticsNodes().isEmpty() }

    @Test
    fun simTab_showsTheSelectedSlotsProfiles_andTapOrSwipeSwitchesSlot() {
        rule.startHome()
        rule.assertTexts(listOf("SIM1", "SIM2", "Vodafone UK", "Home", "AT&T Travel", "-", "eSIM", "Phone"))
        waitSwitches(true, false)
        rule.onNodeWithText("AT&T Travel").performTouchInput { swipeLeft() }
        // The second slot has no card in this setup, so the swipe lands on the insert-a-SIM
        // message.
        rule.waitForText("Please insert a SIM card")
        rule.onNodeWithText("Vodafone UK").assertDoesNotExist()
        rule.onNodeWithText("SIM1").performClick()
        rule.waitForText("Vodafone UK")
        waitSwitches(true, false)
    }

    @Test
    fun simTab_withoutReaders_saysTheDeviceIsNotSupported() {
        startApp {}
        rule.waitForText("This device is not supported")
        // Waiting for Loading… to disappear proves the message is still there once loading has
        // ended.
        waitGone("Loading…")
        rule.onNodeWithText("This device is not supported").assertExists()
    }

    @Test
    fun phoneTab_showsTheDeviceAndEachEuiccSlot_copiesItsEid_andOpensTheLogs() {
        val card = rule.startHome()
        rule.onNodeWithText("Phone").performClick()
        val device = listOf("Brand", Build.BRAND, "Model", Build.MODEL, "Android Version", Build.VERSION.RELEASE, "SDK Version", "35")
        // one panel per slot with an eUICC
        rule.assertTexts(device + listOf("Slot state", "SIM1,SIM2", "SIM1 EID", card.eid, "View logs", "eSIM", "Phone"))
        // The copy icon is the clickable node beside the EID text. It is reachable only in the
        // unmerged tree, where it is not folded into its row.
        rule.onNode(hasClickAction() and hasAnySibling(hasText(card.eid)), useUnmergedTree = true).performClick()
        rule.waitForIdle()
        assertEquals(card.eid, clipboardText())
        assertEquals("Copied", ShadowToast.getTextOfLatestToast())
        rule.onNodeWithText("View logs").performClick()
        rule.waitForText("getProfilesInfo", substring = true) // the log rows
    }

    @Test
    fun switchesEnableAndDisable_andTheEditIconRenames_onTheCard() {
        val card = rule.startHome()
        // Index 1 is the second profile's toggle. It starts off, so the dialog asks to switch to
        // it.
        rule.onAllNodes(isToggleable())[1].performClick()
        rule.onNodeWithText("Switch to AT&T?").assertExists()
        rule.onNodeWithText("Confirm").performClick()
        // Enabling one profile disables the other, on screen and on the card alike.
        waitSwitches(false, true)
        assertEquals(listOf(false, true), card.profiles.map { it.enabled })
        Thread.sleep(550) // the list's click throttle
        rule.onAllNodes(isToggleable())[1].performClick()
        rule.onNodeWithText("Disable AT&T?").assertExists()
        rule.onNodeWithText("Confirm").performClick()
        waitSwitches(false, false)
        assertEquals(listOf(false, false), card.profiles.map { it.enabled })
        // The edit icon: clickable, beside the nickname Home, and not the toggle, which is also
        // clickable.
        rule.onNode(hasClickAction() and hasAnySibling(hasText("Home")) and !isToggleable(), useUnmergedTree = true).performClick()
        rule.onNode(hasSetTextAction()).performTextReplacement("Work")
        rule.onNodeWithText("Confirm").performClick()
        rule.waitForText("Work")
        rule.onNodeWithText("Home").assertDoesNotExist()
        assertEquals(listOf("Work", ""), card.profiles.map { it.nickname })
    }

    @Test
    fun aProfileTheCardCannotEnable_showsTheCardsError() {
        val card = rule.startHome()
        card.profiles.removeAt(1) // gone from the card since the list was read
        // The toggle still shows the removed profile, so enabling it makes the card answer with
        // its not-found error.
        rule.onAllNodes(isToggleable())[1].performClick()
        rule.onNodeWithText("Confirm").performClick()
        rule.waitForText("ICCID or AID not found")
        rule.onNodeWithText("Error").assertExists()
        rule.onNodeWithText("Confirm").performClick()
        waitGone("ICCID or AID not found")
        // The failed enable changed nothing: the one remaining profile stays enabled.
        assertEquals(listOf(true), card.profiles.map { it.enabled })
    }
}
