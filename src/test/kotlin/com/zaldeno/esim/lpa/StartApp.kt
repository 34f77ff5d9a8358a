/*
 * Launches the app with native graphics on a 320x640 screen and waits for Home. It then writes a
 * PNG of the window into the directory named by the screenshot.dir system property, target by
 * default, and prints its path.
 */
package com.zaldeno.esim.lpa

import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.view.PixelCopy
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (README): the app from its launcher activity, on the eUICC stand-in, until
 * Home shows after the splash; the screen is saved as target/start-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w320dp-h640dp")
class StartApp {
    @get:Rule val rule = createEmptyComposeRule()

    @Test
    fun start() {
        startApp().use { scenario -> screenshot(scenario) }
    }

    private fun screenshot(scenario: ActivityScenario<MainActivity>) {
        rule.waitForText("Vodafone UK")
        scenario.onActivity { activity ->
            val window = activity.window
            // The bitmap is sized to the decor view, which has been laid out by the time Home's
            // text is found.
            val bitmap = Bitmap.createBitmap(window.decorView.width, window.decorView.height, Bitmap.Config.ARGB_8888)
            // PixelCopy reports back on the main looper; idling the looper at once fills the
            // bitmap before it is compressed.
            PixelCopy.request(window, bitmap, {}, Handler(Looper.getMainLooper()))
            shadowOf(Looper.getMainLooper()).idle()
            val file = File(System.getProperty("screenshot.dir", "target"), "start-screen.png")
            // PNG is lossless, so quality 100 is ignored; the directory must already exist, or
            // outputStream throws FileNotFoundException.
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("start screen: ${file.absolutePath}")
        }
    }
}
