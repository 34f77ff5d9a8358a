/*
 * Checks the log screen and its export. A row dated a day back is stored before the app starts.
 * The test then opens the logs, reads the visible [D] rows, shares them, and compares the shared
 * file with those rows and with newest-first order.
 */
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
import androidx.room.Room
import com.zaldeno.esim.lpa.data.room.AppDatabase
import com.zaldeno.esim.lpa.data.room.LogEntry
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
import java.util.Date
import kotlinx.coroutines.runBlocking

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w320dp-h891dp")
class LogsTest {
    @get:Rule val rule = createEmptyComposeRule()

    @Test
    fun logsListTheSimLayersRowsNewestFirst_andShareExportsThem() {
        // Writes into the app.db file and closes it before startApp, so the app can open that file
        // itself.
        Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java, "app.db").build().apply {
            // Dated 24 h back, so this row is older than any row the app writes during the test.
            runBlocking { logDao().insert(LogEntry(0, "test", "yesterday", "D", Date(System.currentTimeMillis() - 24 * 3600 * 1000L))) }
            close()
        }
        startApp().use { logsScreenAndShare() }
    }

    private fun logsScreenAndShare() {
        rule.waitForText("Vodafone UK")
        rule.onNodeWithText("Phone").performClick()
        rule.onNodeWithText("View logs").performClick()
        rule.waitForText("[D]apdu send:", substring = true)
        val rows = rule.onAllNodesWithText("[D]", substring = true).fetchSemanticsNodes()
            .map { it.config[SemanticsProperties.Text].joinToString() }

        // The last clickable node on the logs screen is the share action.
        rule.onAllNodes(hasClickAction()).onLast().performClick()
        rule.waitUntil(10_000) { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
        val chooser = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        // The started activity is a chooser that carries the ACTION_SEND intent in EXTRA_INTENT.
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        val uri = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        assertEquals("com.zaldeno.esim.lpa.fileProvider", uri.authority)
        val file = File(RuntimeEnvironment.getApplication().filesDir, uri.lastPathSegment!!)
        val lines = file.readLines()
        // The on-screen rows must be the file's opening lines, in the same order.
        assertEquals(rows, lines.take(rows.size))
        // Newest first: the row from yesterday comes after every row the SIM layer wrote today.
        assertEquals(lines.map { it.take(19) }.sortedDescending(), lines.map { it.take(19) })
        assertTrue(lines.last().endsWith("[D]yesterday") && lines.any { "[D]apdu send:" in it })
    }
}
