package com.zaldeno.esim.lpa.ui.home

import android.app.Application
import com.zaldeno.esim.lpa.data.newRepository
import com.zaldeno.esim.lpa.data.waitUntil
import euicc.EuiccApplet
import euicc.EuiccStandIn
import euicc.Profile
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSecureElementService

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeViewModelTest {
    private val eid = "89049032000001000000000000001234"

    private fun home(): HomeViewModel =
        HomeViewModel(RuntimeEnvironment.getApplication(), newRepository()).also { vm -> waitUntil { vm.uiState.value.selectedSlot != null } }

    private fun HomeViewModel.cards() = uiState.value.cards.map { listOf(it.iccid, it.isEnabled, it.nickname) }

    @Test
    fun start_listsSlotsWithEid_andLoadsTheProfilesOfTheFirstSupportedSlot() {
        EuiccStandIn.install()
        val vm = home()
        val state = vm.uiState.value
        assertEquals(listOf(Triple("SIM1", true, eid), Triple("SIM2", false, "")), state.slots.map { Triple(it.name, it.isSESupported, it.eid) })
        assertEquals("SIM1", state.selectedSlot!!.name)
        assertEquals(
            listOf(
                listOf("Vodafone UK", "Vodafone", "Home", "8944110068256270054", true, "2", eid),
                listOf("AT&T Travel", "AT&T", "", "89014103211118510720", false, "2", eid),
            ),
            state.cards.map { listOf(it.name, it.provider, it.nickname, it.iccid, it.isEnabled, it.type, it.eid) },
        )
    }

    @Test
    fun start_withoutReaders_givesNoSlots() {
        val vm = HomeViewModel(RuntimeEnvironment.getApplication(), newRepository())
        waitUntil { vm.commonUiState.value.loading }
        waitUntil { !vm.commonUiState.value.loading }
        assertEquals(emptyList<Any>(), vm.uiState.value.slots)
        assertEquals(null, vm.uiState.value.selectedSlot)
    }

    @Test
    fun switchingSlot_loadsTheOtherSlotsProfiles() {
        EuiccStandIn.install()
        ShadowSecureElementService.addMockApplet(
            EuiccApplet("SIM3", "89049032000001000000000000005678", mutableListOf(Profile("8988247000101234567", "A0000005591010FFFFFFFF8900001200", true, "", "Orange", "Orange FR", 2))),
        )
        val vm = home()
        val slots = vm.uiState.value.slots.associateBy { it.name }
        for ((slot, iccids) in listOf("SIM1" to listOf("8944110068256270054", "89014103211118510720"), "SIM3" to listOf("8988247000101234567"), "SIM2" to emptyList())) {
            HomeActionHandler(vm, 0)(slots[slot])
            waitUntil { vm.uiState.value.selectedSlot!!.name == slot && !vm.commonUiState.value.loading }
            assertEquals(iccids, vm.uiState.value.cards.map { it.iccid })
        }
    }

    @Test
    fun enableDisableAndRename_reachTheCard_andTheListIsReloaded() {
        val card = EuiccStandIn.install()
        val vm = home()
        HomeActionHandler(vm, 1)(vm.uiState.value.cards[1])
        waitUntil { vm.uiState.value.cards.getOrNull(1)?.isEnabled == true }
        assertEquals(listOf(false, true), card.profiles.map { it.enabled })
        assertEquals(listOf(false, true), vm.uiState.value.cards.map { it.isEnabled })

        HomeActionHandler(vm, 2)(vm.uiState.value.cards[1])
        waitUntil { vm.uiState.value.cards[1].isEnabled == false }
        assertEquals(listOf(false, false), card.profiles.map { it.enabled })

        NicknameSaveHandler(vm)("89014103211118510720", "Travel")
        waitUntil { vm.uiState.value.cards[1].nickname == "Travel" }
        NicknameSaveHandler(vm)("8944110068256270054", "")
        waitUntil { vm.uiState.value.cards[0].nickname == "" }
        assertEquals(listOf("", "Travel"), card.profiles.map { it.nickname })
    }

    @Test
    fun aCardError_showsItsMessage_andTheListStaysAsTheCardHasIt() {
        EuiccStandIn.install()
        val vm = home()
        val before = vm.cards()
        HomeActionHandler(vm, 1)(vm.uiState.value.cards[0]) // already enabled
        waitUntil { vm.commonUiState.value.error != null }
        assertEquals("The profile is not in the disabled state", vm.commonUiState.value.error!!.message)
        waitUntil { !vm.commonUiState.value.loading }
        assertEquals(before, vm.cards())
    }
}
