package com.zaldeno.esim.lpa.ui.home

import android.app.Application
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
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
