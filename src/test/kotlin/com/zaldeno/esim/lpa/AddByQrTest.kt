package com.zaldeno.esim.lpa

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.ImageFormat
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.net.Uri
import android.util.Size
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import app.esim.SslConfig
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import euicc.EuiccApplet
import euicc.EuiccStandIn
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.StreamConfigurationMapBuilder
import smdp.DownloadableProfile
import smdp.SmdpStandIn
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/** Issue 8: adding a profile by QR code from Home's FAB, through the scan screen. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w320dp-h891dp")
@ConscryptMode(ConscryptMode.Mode.OFF)
class AddByQrTest {
    @get:Rule val rule = appComposeRule()
    private val app = RuntimeEnvironment.getApplication()
    private val smdp = SmdpStandIn(
        DownloadableProfile("QR-1", "8944500102198304826", "Lyca", "Lyca Travel"),
        DownloadableProfile("QR-2", "89883030001234567891", "Orange", "Orange Holiday", 2, "4321"),
    )
    private lateinit var card: EuiccApplet
    private lateinit var scenario: ActivityScenario<MainActivity>
    private lateinit var activity: Activity

    /** The scan screen binds CameraX (Camera2 from the app's manifest): give it one back camera. */
    @Before
    fun start() {
        // Builds characteristics for a back-facing camera at hardware level LIMITED with sensor
        // orientation 90. It offers 320x240 in PRIVATE and YUV_420_888, the formats that CameraX
        // preview and image analysis use.
        val camera = ShadowCameraCharacteristics.newCameraCharacteristics()
        shadowOf(camera).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK)
        shadowOf(camera).set(CameraCharacteristics.SENSOR_ORIENTATION, 90)
        shadowOf(camera).set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED)
        shadowOf(camera).set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, StreamConfigurationMapBuilder.newBuilder()
            .addOutputSize(ImageFormat.PRIVATE, Size(320, 240)).addOutputSize(ImageFormat.YUV_420_888, Size(320, 240)).build())
        // Registers the camera as id 0 with the shadow CameraManager before the app starts.
        shadowOf(app.getSystemService(CameraManager::class.java)).addCamera("0", camera)
        SslConfig.trustManager = smdp.trustManager
        scenario = startApp { card = EuiccStandIn.install() }
        // Keeps the activity so its shadow can inspect permission requests and answer picker
        // launches.
        scenario.onActivity { activity = it }
        rule.waitForText("Vodafone UK")
    }

    @After
    fun stop() {
        scenario.close()
        // Shuts CameraX down and blocks until it finishes, so no camera binding carries over into
        // the next test.
        ProcessCameraProvider.getInstance(app).get().shutdownAsync().get()
        smdp.close()
    }

    /** A picture of [text] as a QR code, or a blank one. */
    private fun image(text: String?): BufferedImage {
        // A 240x240 white image; with text, every module set in ZXing's BitMatrix is painted black
        // (0).
        val image = BufferedImage(240, 240, BufferedImage.TYPE_INT_RGB)
        val matrix = text?.let { QRCodeWriter().encode(it, BarcodeFormat.QR_CODE, 240, 240) }
        for (x in 0 until 240) for (y in 0 until 240) image.setRGB(x, y, if (matrix?.get(x, y) == true) 0 else 0xFFFFFF)
        return image
    }

    private fun scan() {
        // FAB button 0 opens the scan screen, and the album button's text shows it is on screen.
        rule.tapFab(0)
        rule.waitForText("Select image from album")
    }

    /** Taps select_image_from_album and answers the picker with [image] as a PNG file. */
    private fun pick(image: BufferedImage) {
        // Each pick overwrites the same file.
        val file = File(app.cacheDir, "picked.png")
        ImageIO.write(image, "png", file)
        rule.onNodeWithText("Select image from album").performClick()
        // The album tap must have started an activity for result; its intent is answered with
        // RESULT_OK and a file URI, as a gallery app would answer.
        val picker = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
    }

    @Test
    fun scan_asksForTheCameraOnEntry_afterARefusalTheRationaleFirst_andCancelGoesBack() {
        scan()
        // No permission is granted yet, so entering the scan screen requests CAMERA.
        rule.waitFor { shadowOf(activity).lastRequestedPermission != null }
        val asked = shadowOf(activity).lastRequestedPermission
        assertArrayEquals(arrayOf(Manifest.permission.CAMERA), asked.requestedPermissions)
        rule.onNodeWithText("Cancel").performClick()
        rule.waitForText("Vodafone UK")

        // After a refusal the system reports that a rationale should be shown; the screen must
        // then show its explanation without asking again.
        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true)
        scan()
        rule.onNodeWithText("The camera permission is required to scan a QR code").assertExists()
        // The same request object shows that no new request was made before Confirm.
        assertSame(asked, shadowOf(activity).lastRequestedPermission)
        rule.onNodeWithText("Confirm").performClick()
        rule.waitFor { shadowOf(activity).lastRequestedPermission !== asked }
        val request = shadowOf(activity).lastRequestedPermission
        assertArrayEquals(arrayOf(Manifest.permission.CAMERA), request.requestedPermissions)
        // Denies the new request by calling the activity's result callback directly.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        assertEquals(10001, shadowOf(activity).lastRequestedPermission.requestCode) // asked again through the Activity
        rule.onNodeWithText("Cancel").performClick()
        rule.waitForText("Vodafone UK")
    }

    @Test
    fun aPickedCode_isDownloadedOnHome_withTheCodeDialogWhereRequired() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        scan()
        // The activation code has the form LPA:1$address$matchingId; in Kotlin a lone $ is literal
        // and \$ escapes one.
        pick(image("LPA:1$${smdp.address}\$QR-1"))
        rule.waitForText("Lyca Travel")
        scan()
        pick(image("LPA:1$${smdp.address}\$QR-2"))
        rule.waitForText("Confirmation code")
        rule.onAllNodes(hasSetTextAction()).onLast().performTextInput("4321")
        rule.onAllNodesWithText("Confirm").onLast().performClick()
        rule.waitForText("Orange Holiday")
        // drop(2) skips the card's two starting profiles; both downloads land in pick order.
        assertEquals(listOf("8944500102198304826", "89883030001234567891"), card.profiles.drop(2).map { it.iccid })
    }

    @Test
    fun anImageWithoutQr_isNotFound_andACodeWithoutAddressOrMatchingId_endsInTheError() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        scan()
        // A blank image decodes to nothing and gives a toast instead of a dialog.
        pick(image(null))
        rule.waitFor { ShadowToast.getTextOfLatestToast() == "No QR code found" }
        // The codes are one with no matching ID, one with no address, and a plain URL with no LPA
        // prefix. The first pick reuses the scan screen still open after the toast; after each
        // error the app is back on Home, so it scans again.
        listOf("LPA:1$${smdp.address}$", "LPA:1$\$QR-1", "https://example.org").forEachIndexed { i, code ->
            if (i > 0) scan()
            pick(image(code))
            rule.waitForText("Unknown error") // an LpaException carries no message
            rule.onAllNodesWithText("Confirm").onLast().performClick()
        }
        // Nothing was installed beyond the two starting profiles.
        assertEquals(2, card.profiles.size)
    }
}
