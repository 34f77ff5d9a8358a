/*
 * Checks that a second click within the throttle interval of rememberThrottledClick is dropped and
 * that a click after the interval runs again.
 */
package com.zaldeno.esim.lpa.ui.common

import android.app.Application
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ClickThrottleTest {
    @get:Rule val rule = createComposeRule()

    @Test
    fun throttledClickRunsOncePerInterval() {
        var clicks = 0
        rule.setContent { Button(ClickThrottle.rememberThrottledClick { clicks++ }) { Text("tap") } }
        rule.onNodeWithText("tap").performClick().performClick()
        assertEquals(1, clicks)
        // 550 ms outlasts the interval: two quick clicks gave 1, so this third click must give 2.
        Thread.sleep(550)
        rule.onNodeWithText("tap").performClick()
        assertEquals(2, clicks)
    }
}
