package com.zaldeno.esim.lpa

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.room.Room
import com.zaldeno.esim.lpa.data.room.AppDatabase
import com.zaldeno.esim.lpa.data.room.LogEntry
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.Date

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w320dp-h891dp")
class AppStartTest {
    @get:Rule val rule = createEmptyComposeRule()

    private fun appDatabase() = Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java, "app.db").build()

    @Test
    fun startShowsHomeAfterTheSplash() = startApp().use {
        rule.waitForText("Vodafone UK")
    }

    @Test
    fun splashDeletesLogRowsOlderThanAMonth() {
        // Milliseconds per day; the two rows sit 40 and 20 days back, on either side of the
        // one-month cutoff.
        val day = 24 * 3600 * 1000L
        appDatabase().apply {
            runBlocking {
                logDao().insert(
                    LogEntry(0, "purge", "40 days old", "D", Date(System.currentTimeMillis() - 40 * day)),
                    LogEntry(0, "purge", "20 days old", "D", Date(System.currentTimeMillis() - 20 * day)),
                )
            }
            // This connection is closed before launch, so the app's own connection is the only one
            // open.
            close()
        }
        startApp().use { rule.waitForText("Vodafone UK") }
        // Filters on the purge tag, since the app writes its own log rows while starting.
        val kept = appDatabase().openHelper.readableDatabase.query("SELECT message FROM Log WHERE tag = 'purge'").use { c ->
            generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList()
        }
        assertEquals(listOf("20 days old"), kept)
    }
}
