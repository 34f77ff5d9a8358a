/*
 * UI tests of the card detail screen, reached by tapping a profile on home. They cover its field
 * rows and buttons, copying the ICCID, and going back. They also cover deleting: the card removes
 * a disabled profile but refuses the enabled one, and the screen shows the card's error.
 */
package com.zaldeno.esim.lpa.ui.sim_card_detail

import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.zaldeno.esim.lpa.assertTexts
import com.zaldeno.esim.lpa.clipboardText
import com.zaldeno.esim.lpa.startHome
import com.zaldeno.esim.lpa.texts
import com.zaldeno.esim.lpa.waitForText
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The SIM card detail from Home (issue 6): its fields, back, and deleting the profile. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w320dp-h891dp")
class SimCardDetailTest {
    @get:Rule val rule = createEmptyComposeRule()

    /**
     * Taps a profile by its name and waits for the detail title before the test goes on.
     */
    private fun open(name: String) {
        rule.onNodeWithText(name).performClick()
        rule.waitForText("卡片详情")
    }

    @Test
    fun aProfile_opensItsDetail_copiesItsIccid_andBackReturnsHome() {
        val card = rule.startHome()
        open("Vodafone UK")
        val rows = listOf("ICCID", "8944110068256270054", "EID", card.eid, "类型", "2", "供应商", "Vodafone", "名称", "Vodafone UK", "昵称", "Home")
        rule.assertTexts(rows + listOf("卡片详情", "删除", "充值", "启用"))
        // Index 0 is the first copy icon, the one on the ICCID row, as the clipboard check
        // confirms.
        rule.onAllNodesWithContentDescription("复制")[0].performClick()
        rule.waitForIdle()
        assertEquals("8944110068256270054", clipboardText())
        rule.onNode(hasClickAction() and hasAnySibling(hasText("卡片详情"))).performClick() // the back arrow
        rule.waitForText("AT&T Travel")
        rule.onNodeWithText("卡片详情").assertDoesNotExist()
    }

    @Test
    fun deletingADisabledProfile_asksWithItsIccid_thenHomeListsTheRest() {
        val card = rule.startHome()
        open("AT&T Travel")
        rule.onNodeWithText("删除").performClick()
        rule.onNodeWithText("Delete the SIM card 89014103211118510720?").assertExists()
        rule.onNodeWithText("Confirm").performClick()
        // Polls the whole text list, because home must both show the remaining profile and drop
        // the deleted one.
        rule.waitUntil(30_000) { rule.texts().let { "Vodafone UK" in it && "AT&T Travel" !in it } } // Home again, reloaded
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast())
        // Only the first profile's ICCID is left on the card.
        assertEquals(listOf("8944110068256270054"), card.profiles.map { it.iccid })
    }

    @Test
    fun deletingTheEnabledProfile_theCardRefuses_andItStays() {
        val card = rule.startHome()
        open("Vodafone UK")
        rule.onNodeWithText("删除").performClick()
        rule.onNodeWithText("Confirm").performClick()
        // The card's refusal to delete an enabled profile comes back as this error text.
        rule.waitForText("The profile is not in the disabled state")
        // The detail screen stays open and the card keeps both profiles.
        rule.onNodeWithText("卡片详情").assertExists()
        assertEquals(2, card.profiles.size)
    }
}
