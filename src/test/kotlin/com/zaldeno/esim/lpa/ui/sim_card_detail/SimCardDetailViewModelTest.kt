package com.zaldeno.esim.lpa.ui.sim_card_detail

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import com.zaldeno.esim.lpa.data.SimSlot
import com.zaldeno.esim.lpa.data.SimSlotRepository
import com.zaldeno.esim.lpa.data.newRepository
import com.zaldeno.esim.lpa.data.runOnWorker
import com.zaldeno.esim.lpa.data.waitUntil
import euicc.EuiccStandIn
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SimCardDetailViewModelTest {
    private val card = EuiccStandIn.install()
    private val repository = newRepository().also { repo ->
        runOnWorker { repo.loadSimCards(SimSlot("SIM1", true, "89049032000001000000000000001234")) }
    }

    private fun detail(iccid: String) =
        SimCardDetailViewModel(SavedStateHandle(mapOf("iccid" to iccid)), RuntimeEnvironment.getApplication(), repository)

    @Test
    fun loadsTheProfileByIccid_fromTheCardCache() {
        val vm = detail("89014103211118510720")
        waitUntil { vm.uiState.value.name.isNotEmpty() }
        assertEquals(
            SimCardDetailUiState("89014103211118510720", "89049032000001000000000000001234", "AT&T Travel", "AT&T", "", false, "2"),
            vm.uiState.value,
        )
    }

    @Test
    fun deleteSim_removesADisabledProfile_andTheCardRefusesTheEnabledOne() {
        val disabled = detail("89014103211118510720")
        disabled.deleteSim()
        waitUntil { disabled.uiState.value.isDeleted }
        assertEquals(listOf("8944110068256270054"), card.profiles.map { it.iccid })
        assertEquals(null, SimSlotRepository.findSimCard("89014103211118510720"))

        val enabled = detail("8944110068256270054")
        enabled.deleteSim()
        waitUntil { enabled.commonUiState.value.error != null }
        assertEquals("The profile is not in the disabled state", enabled.commonUiState.value.error!!.message)
        assertEquals(false, enabled.uiState.value.isDeleted)
        assertEquals(listOf("8944110068256270054"), card.profiles.map { it.iccid })
    }
}
