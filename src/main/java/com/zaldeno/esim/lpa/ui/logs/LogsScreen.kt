/*
 * Shows stored log lines in a scrolling list and shares them as a text file. LogsScreen collects
 * LogsViewModel state and hands it, with callbacks, to the stateless LogsContent. Export runs
 * WriteLogFileAction, which puts a file URI into state. An effect keyed on that URI then opens the
 * share chooser and clears the URI.
 */
package com.zaldeno.esim.lpa.ui.logs

import android.content.Intent
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.zaldeno.esim.lpa.R

@Composable
fun LogsContent(
    uiState: LogsUiState,
    onNavigateBack: () -> Unit,
    onExportLogs: () -> Unit,
) {
    // LogsTopBarContent returns a composable lambda, which is called here directly with the
    // current composer and receives both callbacks.
    Scaffold(topBar = {
        LogsTopBarContent(
            onNavigateBack,
            onExportLogs,
        ).invoke(currentComposer, 0)
    }) { paddingValues ->
        LazyColumn(
            modifier = Modifier
                .padding(paddingValues)
                .padding(16.dp)
        ) {
            // Rows are looked up by index into items, so an empty list produces no rows.
            items(uiState.items.size) { index ->
                val item = uiState.items[index]
                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = item
                )
            }
        }
    }
}

@Composable
fun LogsScreen(
    viewModel: LogsViewModel = hiltViewModel(),
    onNavigateBack: () -> Unit,
) {
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val context = LocalContext.current
    // Keying on the URI restarts the effect each time export publishes a new file.
    LaunchedEffect(key1 = uiState.logFileUri) {
        uiState.logFileUri?.let { logFileUri ->
            val newIntent = Intent(Intent.ACTION_SEND)
            newIntent.type = "text/plain;charset=UTF-8"
            newIntent.putExtra(Intent.EXTRA_STREAM, logFileUri)
            // Without this flag, the app picked in the chooser could not read the FileProvider
            // content URI.
            newIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            context.startActivity(
                Intent.createChooser(
                    newIntent, context.getString(R.string.share_logs)
                )
            )
            // Clearing the URI keeps the same file from being shared again if the effect restarts,
            // such as when the screen re-enters composition while the ViewModel keeps its state.
            viewModel.uiStateFlow.value = viewModel.uiStateFlow.value.copy(logFileUri = null)
        }
    }
    // Export runs inside launchTask, and its result reaches the share step only through logFileUri
    // in state.
    LogsContent(
        uiState = uiState,
        onNavigateBack = onNavigateBack,
        onExportLogs = { viewModel.launchTask(null) { WriteLogFileAction(viewModel)() } }
    )
}
