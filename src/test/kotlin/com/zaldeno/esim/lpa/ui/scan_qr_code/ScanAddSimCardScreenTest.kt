package com.zaldeno.esim.lpa.ui.scan_qr_code

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.ImageFormat
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.net.Uri
import android.util.Size
import androidx.activity.ComponentActivity
import androidx.camera.camera2.Camera2Config
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.StreamConfigurationMapBuilder
import java.io.File

/** Issue 8 jobs 1–2 up to the handoff: camera permission, back, album image → onQrCodeFound / not found. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScanAddSimCardScreenTest {
    @get:Rule val rule = createAndroidComposeRule<ComponentActivity>()
    private val found = mutableListOf<String>()
    private var back = 0

    /** The screen always binds CameraX: give it Camera2 (a device has it from camera2's manifest) and one back camera. */
    @Before
    fun backCamera() {
        val camera = ShadowCameraCharacteristics.newCameraCharacteristics()
        shadowOf(camera).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK)
        shadowOf(camera).set(CameraCharacteristics.SENSOR_ORIENTATION, 90)
        shadowOf(camera).set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED)
        shadowOf(camera).set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, StreamConfigurationMapBuilder.newBuilder()
            .addOutputSize(ImageFormat.PRIVATE, Size(320, 240)).addOutputSize(ImageFormat.YUV_420_888, Size(320, 240)).build())
        shadowOf(rule.activity.getSystemService(CameraManager::class.java)).addCamera("0", camera)
        ProcessCameraProvider.configureInstance(Camera2Config.defaultConfig())
    }

    @After
    fun shutDownCamera() {
        ProcessCameraProvider.getInstance(rule.activity).get().shutdownAsync()
    }

    private fun showScreen() = rule.setContent { ScanAddSimCardScreen(ScanAddSimCardViewModel(rule.activity), { back++ }, { found += it }) }

    /** The decode's task listeners run on the main looper, which only waitForIdle turns here. */
    private fun await(done: () -> Boolean) = rule.waitUntil(10_000) { rule.waitForIdle(); done() }

    private fun pick(image: Bitmap) {
        val file = File(rule.activity.cacheDir, "picked.png")
        file.outputStream().use { image.compress(Bitmap.CompressFormat.PNG, 100, it) }
        rule.onNodeWithText("Select image from album").performClick()
        val picker = shadowOf(rule.activity).nextStartedActivityForResult
        shadowOf(rule.activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
    }

    @Test
    fun pickedImage_qrGoesToOnQrCodeFoundOnce_otherwiseNotFound() {
        shadowOf(rule.activity.application).grantPermissions(Manifest.permission.CAMERA)
        showScreen()
        pick(Bitmap.createBitmap(IntArray(200 * 200) { Color.WHITE }, 200, 200, Bitmap.Config.ARGB_8888))
        await { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("No QR code found", ShadowToast.getTextOfLatestToast())

        val code = "LPA:1\$smdp.example.com\$MATCHING-ID-1"
        val matrix = QRCodeWriter().encode(code, BarcodeFormat.QR_CODE, 240, 240)
        pick(Bitmap.createBitmap(IntArray(240 * 240) { if (matrix.get(it % 240, it / 240)) Color.BLACK else Color.WHITE }, 240, 240, Bitmap.Config.ARGB_8888))
        await { found.isNotEmpty() }
        rule.waitForIdle()
        assertEquals(listOf(code), found)
    }

    @Test
    fun deniedBefore_rationaleFirst_thenRequest_refusalAsksAgain_cancelGoesBack() {
        val activity = rule.activity
        shadowOf(activity.application).denyPermissions(Manifest.permission.CAMERA)
        shadowOf(activity.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true)
        showScreen()
        rule.onNodeWithText("The camera permission is required to scan a QR code").assertExists()
        assertEquals(null, shadowOf(activity).lastRequestedPermission)

        rule.onNodeWithText("Confirm").performClick()
        rule.waitForIdle()
        val request = shadowOf(activity).lastRequestedPermission
        assertArrayEquals(arrayOf(Manifest.permission.CAMERA), request.requestedPermissions)
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        assertEquals(10001, shadowOf(activity).lastRequestedPermission.requestCode)

        rule.onNodeWithText("Cancel").performClick()
        assertEquals(1, back)
    }
}
