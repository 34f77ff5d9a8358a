package com.zaldeno.esim.lpa.ui.sim_card_detail

import android.app.Application
import android.content.ClipboardManager
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.SavedStateHandle
import com.zaldeno.esim.lpa.data.SimSlot
import com.zaldeno.esim.lpa.data.newRepository
import com.zaldeno.esim.lpa.data.runOnWorker
import euicc.EuiccStandIn
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SimCardDetailScreenTest {
    @get:Rule val rule = createComposeRule()
    private val card = EuiccStandIn.install()
    private val iccid = "89014103211118510720"
    private val backs = mutableListOf<Boolean>()

    private fun detail() {
        val repository = newRepository()
        runOnWorker { repository.loadSimCards(SimSlot("SIM1", true, card.eid)) }
        val vm = SimCardDetailViewModel(SavedStateHandle(mapOf("iccid" to iccid)), RuntimeEnvironment.getApplication(), repository)
        rule.setContent { SimCardDetailScreen(vm) { backs += it } }
        waitFor { rule.onAllNodesWithText("AT&T Travel").fetchSemanticsNodes().isNotEmpty() }
    }

    // The main looper runs the card's results, so it is idled while waiting.
    private fun waitFor(done: () -> Boolean) = rule.waitUntil(20_000) { rule.waitForIdle(); done() }

    @Test
    fun showsTheProfile_copiesTheIccid_andBackGivesFalse() {
        detail()
        for (shown in listOf(iccid, card.eid, "2", "AT&T")) rule.onNodeWithText(shown).assertExists()
        rule.onAllNodesWithContentDescription("复制")[0].performClick()
        val clipboard = RuntimeEnvironment.getApplication().getSystemService(ClipboardManager::class.java)!!
        waitFor { clipboard.primaryClip?.getItemAt(0)?.text?.toString() == iccid }
        rule.onNode(hasClickAction() and hasAnySibling(hasText("卡片详情"))).performClick() // the back arrow
        waitFor { backs.isNotEmpty() }
        assertEquals(listOf(false), backs)
    }

    @Test
    fun delete_asksWithTheIccid_thenDeletesAndGoesBackWithTrue() {
        detail()
        rule.onNodeWithText("删除").performClick()
        rule.onNodeWithText("Delete the SIM card $iccid?").assertExists()
        rule.onNodeWithText("Confirm").performClick()
        waitFor { backs.isNotEmpty() }
        assertEquals(listOf(true), backs)
        assertEquals(listOf("8944110068256270054"), card.profiles.map { it.iccid })
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast())
    }
}
