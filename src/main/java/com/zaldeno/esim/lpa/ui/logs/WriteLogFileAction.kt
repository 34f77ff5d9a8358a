/*
 * Writes the currently displayed log lines to a timestamped text file in app storage. It then
 * publishes a FileProvider URI for that file into ViewModel state, which starts sharing.
 */
package com.zaldeno.esim.lpa.ui.logs

import androidx.core.content.FileProvider
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class WriteLogFileAction(private val viewModel: LogsViewModel) {
    suspend operator fun invoke() {
        val now = Date()
        val time = SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(now)
        val file = File(viewModel.context.filesDir.path + File.separator + "log$time.txt")
        if (!file.exists()) {
            file.createNewFile()
        }
        // Truncating first means a second export within the same second replaces the file instead
        // of appending to it.
        file.writeText("")
        // Lines come from state rather than the database, so the file matches the screen and is
        // empty if loading has not finished.
        viewModel.uiStateFlow.value.items.forEach { item ->
            file.appendText(item + "\n")
        }
        val uri = FileProvider.getUriForFile(
            viewModel.context,
            "${viewModel.context.applicationInfo.packageName}.fileProvider",
            file
        )
        viewModel.uiStateFlow.value = viewModel.uiStateFlow.value.copy(logFileUri = uri)
    }
}
