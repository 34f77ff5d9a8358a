package com.zaldeno.esim.lpa.ui.home

import android.app.Application
import app.esim.SslConfig
import com.zaldeno.esim.lpa.data.LpaException
import com.zaldeno.esim.lpa.data.newRepository
import com.zaldeno.esim.lpa.data.waitUntil
import euicc.EuiccStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import smdp.DownloadableProfile
import smdp.SmdpStandIn

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class ActivateQrCodeTest {
    @Test
    fun aScannedCode_downloadsOnHome_withTheCodeDialogWhereRequired_andACodeWithoutAddressOrMatchingIdIsRefused() {
        val card = EuiccStandIn.install()
        SmdpStandIn(
            DownloadableProfile("QR-1", "8944500102198304826", "Lyca", "Lyca Travel"),
            DownloadableProfile("QR-2", "89883030001234567891", "Orange", "Orange Holiday", 2, "4321"),
        ).use { smdp ->
            SslConfig.trustManager = smdp.trustManager
            val vm = HomeViewModel(RuntimeEnvironment.getApplication(), newRepository())
            waitUntil { vm.uiState.value.selectedSlot != null && !vm.commonUiState.value.loading }
            vm.launchTask(null, ActivateQrCodeLambda(vm, "LPA:1$${smdp.address}\$QR-1"))
            waitUntil { vm.uiState.value.cards.size == 3 }

            vm.launchTask(null, ActivateQrCodeLambda(vm, "LPA:1$${smdp.address}\$QR-2"))
            waitUntil { vm.uiState.value.authClientBean != null }
            vm.launchTask(null, ConfirmCodeLambda(vm, "4321"))
            waitUntil { vm.uiState.value.cards.size == 4 }
            assertEquals(null, vm.uiState.value.authClientBean)
            assertEquals(listOf("8944500102198304826", "89883030001234567891"), card.profiles.drop(2).map { it.iccid })

            for (code in listOf("LPA:1$${smdp.address}$", "LPA:1$\$QR-1", "https://example.org")) {
                vm.hideError()
                vm.launchTask(null, ActivateQrCodeLambda(vm, code))
                waitUntil { vm.commonUiState.value.error != null }
                assertTrue(code, vm.commonUiState.value.error is LpaException)
            }
            assertEquals(4, card.profiles.size)
        }
    }
}
