package com.zaldeno.esim.lpa.ui.scan_qr_code

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.zaldeno.esim.lpa.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Job 7, an image picked from the album: the view model decodes it and sets the code, or says none was found. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ScanAddSimCardViewModelTest {
    private val context: Application = ApplicationProvider.getApplicationContext()

    private fun qrBitmap(text: String): Bitmap {
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240)
        val pixels = IntArray(matrix.width * matrix.height) { i ->
            if (matrix.get(i % matrix.width, i / matrix.width)) Color.BLACK else Color.WHITE
        }
        return Bitmap.createBitmap(pixels, matrix.width, matrix.height, Bitmap.Config.ARGB_8888)
    }

    /** Runs the view model's IO work and the task listeners posted to the main looper until [done]. */
    private fun awaitUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun pickedQrImage_setsItsActivationCode() {
        val code = "LPA:1\$smdp.example.com\$MATCHING-ID-1"
        val viewModel = ScanAddSimCardViewModel(context)
        viewModel.processPickedImage(qrBitmap(code))
        awaitUntil { viewModel.uiState.value.qrCode.isNotEmpty() }
        assertEquals(code, viewModel.uiState.value.qrCode)
        assertNull(viewModel.commonUiState.value.message)
    }

    @Test
    fun pickedImageWithoutQrCode_saysNotFound() {
        val blank = Bitmap.createBitmap(IntArray(200 * 200) { Color.WHITE }, 200, 200, Bitmap.Config.ARGB_8888)
        val viewModel = ScanAddSimCardViewModel(context)
        viewModel.processPickedImage(blank)
        awaitUntil { viewModel.commonUiState.value.message != null }
        assertEquals(context.getString(R.string.qr_code_not_found), viewModel.commonUiState.value.message)
        assertEquals("", viewModel.uiState.value.qrCode)
    }
}
