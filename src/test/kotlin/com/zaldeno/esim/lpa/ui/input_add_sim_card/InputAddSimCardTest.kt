package com.zaldeno.esim.lpa.ui.input_add_sim_card

import android.app.Application
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.lifecycle.SavedStateHandle
import app.esim.SslConfig
import com.zaldeno.esim.lpa.data.SimSlot
import com.zaldeno.esim.lpa.data.SimSlotRepository
import com.zaldeno.esim.lpa.data.newRepository
import com.zaldeno.esim.lpa.data.waitUntil
import euicc.Ber
import euicc.EuiccApplet
import euicc.EuiccStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.shadows.ShadowToast
import smdp.DownloadableProfile
import smdp.SmdpStandIn
import java.security.MessageDigest

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class InputAddSimCardTest {
    @get:Rule val rule = createComposeRule()

    private val eid = "89049032000001000000000000001234"
    private lateinit var card: EuiccApplet
    private lateinit var smdp: SmdpStandIn

    @Before
    fun start() {
        card = EuiccStandIn.install()
        smdp = SmdpStandIn(
            DownloadableProfile("PLAIN-1", "8944500102198304826", "Lyca", "Lyca Travel"),
            DownloadableProfile("CODE-2", "89883030001234567891", "Orange", "Orange Holiday", 1, "4321"),
            DownloadableProfile("ON-CARD-3", "8944110068256270054", "Vodafone", "Vodafone UK"),
        )
        SslConfig.trustManager = smdp.trustManager
    }

    @After
    fun stop() = smdp.close()

    private fun model(address: String = smdp.address, matchingId: String = ""): InputAddSimCardViewModel {
        val repository = newRepository()
        SimSlotRepository.readerCache.apply { clear(); add(SimSlot("SIM1", true, eid)) }
        return InputAddSimCardViewModel(SavedStateHandle(mapOf("eid" to eid)), repository).apply {
            smdpAddressChanged(address)
            matchingIdChanged(matchingId)
        }
    }

    private fun installed() = card.profiles.map { listOf(it.iccid, it.provider, it.name, it.profileClass, it.enabled) }

    @Test
    fun subscribe_isOffUntilBothFieldsAreFilled_thenInstallsTheProfile_toastsAndGoesBack() {
        val vm = model(address = "")
        var back: Boolean? = null
        rule.setContent { InputAddSimCardScreen({ back = it }, vm) }
        rule.onNodeWithText("Subscribe").assertIsNotEnabled()
        rule.onAllNodes(hasSetTextAction())[0].performTextInput(smdp.address)
        rule.onNodeWithText("Subscribe").assertIsNotEnabled()
        rule.onAllNodes(hasSetTextAction())[1].performTextInput("PLAIN-1")
        rule.onNodeWithText("Subscribe").assertIsEnabled().performClick()
        waitUntil { rule.waitForIdle(); back != null }
        assertEquals(true, back)
        assertEquals("SIM card added", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("8944500102198304826", "Lyca", "Lyca Travel", 2, false), installed().last())
        assertEquals(listOf("initiateAuthentication", "authenticateClient", "getBoundProfilePackage"), smdp.calls.map { it.first })
    }

    @Test
    fun aRequiredCode_isAskedFor_aWrongOneShowsTheServersError_andTheRightOneInstalls() {
        val vm = model(matchingId = "CODE-2")
        vm.subscribe()
        waitUntil { vm.uiState.value.authClientBean != null }
        assertTrue(vm.uiState.value.authClientBean!!.smdpSigned2Obj.isCcRequiredFlag)
        val before = installed()
        vm.submitConfirmCode("9999")
        waitUntil { vm.commonUiState.value.error != null }
        assertEquals("Confirmation code refused", vm.commonUiState.value.error!!.message)
        assertEquals(before, installed())

        vm.hideError()
        vm.submitConfirmCode("4321")
        waitUntil { vm.uiState.value.isAdded }
        assertEquals(listOf("89883030001234567891", "Orange", "Orange Holiday", 1, false), installed().last())
        // PrepareDownload carries hashCc = SHA-256(SHA-256(code) | transactionId)
        val transactionId = smdp.calls.last().second!!
        val sha = MessageDigest.getInstance("SHA-256")
        val hashCc = Ber.hex(sha.digest(sha.digest("4321".toByteArray()) + Ber.bytes(transactionId)))
        val prepareDownloads = card.adpuRequests.map { Ber.hex(it).substring(10) }.filter { it.startsWith("BF21") }
        assertTrue(prepareDownloads.last().contains("0420$hashCc"))
    }

    @Test
    fun cancellingTheCode_dropsTheDownload_andCancelsTheSessionOnTheCardThenOnTheServer() {
        val vm = model(matchingId = "CODE-2")
        vm.subscribe()
        waitUntil { vm.uiState.value.authClientBean != null }
        val transactionId = vm.uiState.value.authClientBean!!.transactionId
        vm.cancelSubscribe()
        assertNull(vm.uiState.value.authClientBean)
        waitUntil { smdp.calls.last().first == "cancelSession" }
        assertEquals("cancelSession" to transactionId, smdp.calls.last())
        assertNull(card.transactionId)
        assertEquals(2, card.profiles.size)
    }

    @Test
    fun anUnknownMatchingId_aServerThatDoesNotAnswer_orAProfileOnTheCard_endInTheErrorDialog_andInstallNothing() {
        val gone = SmdpStandIn().apply { close() }.address
        for ((address, matchingId, message) in listOf(
            Triple(smdp.address, "NOPE", "Matching ID refused"),
            Triple(gone, "PLAIN-1", "Failed to connect"),
            Triple(smdp.address, "ON-CARD-3", "The profile already exists on this eUICC"),
        )) {
            val vm = model(address, matchingId)
            vm.subscribe()
            waitUntil { vm.commonUiState.value.error != null }
            assertTrue(vm.commonUiState.value.error!!.message, vm.commonUiState.value.error!!.message!!.startsWith(message))
            assertEquals(2, card.profiles.size)
        }
    }
}
