package com.zaldeno.esim.lpa.ui.home

import android.app.Application
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeLeft
import bean.AuthClientBean
import com.zaldeno.esim.lpa.data.newRepository
import euicc.EuiccStandIn
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
// A taller screen, so the list's last rows are inside it (at 411 dp wide Robolectric's dialog windows never get idle).
@Config(application = Application::class, qualifiers = "w320dp-h891dp")
class HomeScreenTest {
    @get:Rule val rule = createComposeRule()
    private val card = EuiccStandIn.install()
    private val vm = HomeViewModel(RuntimeEnvironment.getApplication(), newRepository())
    private val routes = mutableListOf<String>()

    private fun home() {
        rule.setContent {
            HomeScreen(vm, { routes += "detail $it" }, { routes += "input $it" }, { routes += "scan $it" }, { routes += "logs" })
        }
        waitFor("Vodafone UK")
    }

    private fun waitFor(text: String) = waitFor { rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    private fun waitFor(done: () -> Boolean) = rule.waitUntil(20_000, done)

    private fun switches() = rule.onAllNodes(isToggleable())

    private fun waitSwitches(vararg on: Boolean) = waitFor {
        switches().fetchSemanticsNodes().map { it.config[SemanticsProperties.ToggleableState] == ToggleableState.On } == on.toList()
    }

    @Test
    fun simTab_listsTheSelectedSlotsProfiles_andSwipeOrTapSwitchesSlot() {
        home()
        rule.onNodeWithText("Home").assertExists()
        rule.onNodeWithText("AT&T Travel").performClick()
        rule.onNodeWithText("-").assertExists() // the blank nickname
        waitSwitches(true, false)
        rule.onNodeWithText("AT&T Travel").performTouchInput { swipeLeft() }
        waitFor("Please insert a SIM card")
        rule.onNodeWithText("SIM1").performClick()
        waitFor("Vodafone UK")
        assertEquals(listOf("detail 89014103211118510720"), routes)
    }

    @Test
    fun phoneTab_showsTheSlotsAndTheirEid_andOpensTheLogs() {
        home()
        rule.onNodeWithText("Phone").performClick()
        rule.onNodeWithText("SIM1,SIM2").assertExists()
        rule.onNodeWithText(card.eid).assertExists()
        rule.onNodeWithText("View logs").performClick()
        assertEquals(listOf("logs"), routes)
    }

    @Test
    fun switches_askToSwitchOrDisable_thenTheCardDoesIt() {
        home()
        switches()[1].performClick()
        rule.onNodeWithText("Switch to AT&T?").assertExists()
        rule.onNodeWithText("Confirm").performClick()
        waitSwitches(false, true)
        Thread.sleep(550) // the list's click throttle
        switches()[1].performClick()
        rule.onNodeWithText("Disable AT&T?").assertExists()
        rule.onNodeWithText("Confirm").performClick()
        waitSwitches(false, false)
        assertEquals(listOf(false, false), card.profiles.map { it.enabled })
    }

    @Test
    fun editIcon_opensTheNicknameDialog_andSaveRenamesTheProfile() {
        home()
        rule.onNode(hasClickAction() and hasAnySibling(hasText("Home")) and !isToggleable(), useUnmergedTree = true).performClick()
        rule.onNode(hasSetTextAction()).performTextReplacement("Work")
        rule.onNodeWithText("Confirm").performClick()
        waitFor { rule.onAllNodes(hasText("Vodafone UK") and hasText("Work")).fetchSemanticsNodes().isNotEmpty() }
        assertEquals("Work", card.profiles[0].nickname)
    }

    @Test
    fun confirmationCodeDialog_showsWhileTheServerAsksForACode_andCancelDropsIt() {
        home()
        val bean = AuthClientBean().apply { smdpSigned2 = "3007800201020101FF" } // 30 { 80 transactionId, 01 ccRequiredFlag TRUE }
        vm.mutableState.value = vm.mutableState.value.copy(authClientBean = bean)
        waitFor("Confirmation code")
        rule.onNodeWithText("Cancel").performClick()
        rule.waitForIdle()
        assertEquals(null, vm.uiState.value.authClientBean)
        rule.onNodeWithText("Confirmation code").assertDoesNotExist()
    }
}
