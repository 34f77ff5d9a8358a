package com.zaldeno.esim.lpa.ui.logs

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.zaldeno.esim.lpa.startApp
import com.zaldeno.esim.lpa.waitForText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w320dp-h891dp")
class LogsTest {
    @get:Rule val rule = createEmptyComposeRule()

    @Test
    fun logsListTheSimLayersRowsNewestFirst_andShareExportsThem() {
        startApp()
        rule.waitForText("Vodafone UK")
        rule.onNodeWithText("Phone").performClick()
        rule.onNodeWithText("View logs").performClick()
        rule.waitForText("[D]apdu send:", substring = true)
        val rows = rule.onAllNodesWithText("[D]", substring = true).fetchSemanticsNodes()
            .map { it.config[SemanticsProperties.Text].joinToString() }
        // The profile list (BF2D) is read after the EIDs (BF3E), so it is listed first.
        assertTrue(rows.indexOfFirst { "BF2D" in it } < rows.indexOfFirst { "BF3E" in it })

        rule.onAllNodes(hasClickAction()).onLast().performClick()
        rule.waitUntil(10_000) { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
        val chooser = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        val uri = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        assertEquals("com.zaldeno.esim.lpa.fileProvider", uri.authority)
        val file = File(RuntimeEnvironment.getApplication().filesDir, uri.lastPathSegment!!)
        assertEquals(rows, file.readLines().take(rows.size))
    }
}
