package com.zaldeno.esim.lpa

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w320dp-h891dp")
class AppStartTest {
    @get:Rule val rule = createEmptyComposeRule()

    @Test
    fun startShowsHomeAfterTheSplash() {
        startApp()
        rule.waitForText("Vodafone UK")
    }
}
