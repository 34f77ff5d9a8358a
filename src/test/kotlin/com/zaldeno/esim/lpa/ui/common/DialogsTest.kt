/*
 * Compose tests of the shared dialogs. A task failing in a CommonViewModel shows an error dialog
 * with the exception's message until Confirm clears the model's error. ConfirmCodeDialog enables
 * Confirm only once a code is typed.
 */
package com.zaldeno.esim.lpa.ui.common

import android.app.Application

import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import com.zaldeno.esim.lpa.data.LpaException
import com.zaldeno.esim.lpa.data.ResultCodeException
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DialogsTest {
    @get:Rule val rule = createComposeRule()

    @Test
    fun failedTaskShowsErrorDialogWithTheErrorsMessage() {
        val model = object : CommonViewModel() {}
        rule.setContent { CommonUiContent(model) }
        // A ResultCodeException shows its own message; an LpaException built with no message falls
        // back to the generic text.
        for ((error, shown) in listOf(ResultCodeException(8, "card refused: 8") to "card refused: 8", LpaException() to "Unknown error")) {
            model.launchTask { throw error }
            // The dialog appears only after the failed task is reported, so poll up to 5 s for the
            // message.
            rule.waitUntil(5000) { rule.onAllNodesWithText(shown).fetchSemanticsNodes().isNotEmpty() }
            rule.onNodeWithText("Error").assertExists()
            rule.onNodeWithText("Confirm").performClick()
            rule.waitForIdle()
            // Confirm must reset the model's error to null, not just hide the dialog.
            assertEquals(null, model.commonUiState.value.error)
            rule.onNodeWithText(shown).assertDoesNotExist()
        }
    }

    @Test
    fun confirmCodeDialogConfirmsOnlyATypedCode() {
        val confirmed = mutableListOf<String>()
        var cancelled = 0
        rule.setContent { ConfirmCodeDialog.Show({ cancelled++ }, { confirmed += it }) }
        rule.onNodeWithText("Confirm").assertIsNotEnabled()
        rule.onNode(hasSetTextAction()).performTextInput("1234")
        rule.onNodeWithText("Confirm").assertIsEnabled().performClick()
        // Cancel is counted separately: confirmed still holds only 1234, so Cancel confirmed
        // nothing.
        rule.onNodeWithText("Cancel").performClick()
        assertEquals(listOf("1234"), confirmed)
        assertEquals(1, cancelled)
    }
}
