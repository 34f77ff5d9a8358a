/*
 * Shows one card's details and lets the user delete it after a confirmation. SimCardDetailScreen
 * reads the view model's state and hands it, with deleteSim, to the stateless
 * SimCardDetailContent. The content keeps two local flags: one shows the delete dialog and one
 * starts a plain back navigation. Deletion goes from the bottom button to the dialog, then to
 * onDelete. Once the state reports isDeleted, the screen calls onNavigateBack(true), so the caller
 * can tell a deletion from an ordinary back press, which passes false.
 */
package com.zaldeno.esim.lpa.ui.sim_card_detail

import android.content.ClipData
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ClipEntry
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.zaldeno.esim.lpa.ui.common.MyAlertDialog
import com.zaldeno.esim.lpa.R
import com.zaldeno.esim.lpa.ui.common.CommonUiContent

import kotlinx.coroutines.launch

@Composable
fun SimCardDetailScreen(model: SimCardDetailViewModel = hiltViewModel(), onNavigateBack: (Boolean) -> Unit) {
    // Collection pauses while the lifecycle is below STARTED, and each new state recomposes the
    // content. Passing model::deleteSim keeps the content free of any view model reference.
    SimCardDetailContent(model.uiState.collectAsStateWithLifecycle().value, onNavigateBack, model::deleteSim)
    CommonUiContent(model)
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SimCardDetailContent(uiState: SimCardDetailUiState, onNavigateBack: (Boolean) -> Unit, onDelete: () -> Unit) {
    // remember keeps this across recompositions but not across configuration changes, so an open
    // dialog closes on rotation.
    var showDeleteDialog by remember { mutableStateOf(false) }
    var navigateBack by remember { mutableStateOf(false) }
    // The effect restarts whenever navigateBack changes. Resetting it to false lets the next tap
    // change it again. Without the reset, a second tap would set true to true, and the effect
    // would not run again.
    LaunchedEffect(navigateBack) {
        if (navigateBack) {
            onNavigateBack(false)
            navigateBack = false
        }
    }
    // A deleted card has nothing left to show, so leave the screen.
    LaunchedEffect(uiState.isDeleted) {
        // This also runs on first composition, when isDeleted is false, and then does nothing.
        // Because the effect is keyed on isDeleted, navigation fires once for each change from
        // false to true.
        if (uiState.isDeleted) onNavigateBack(true)
    }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(text = "卡片详情") },
                navigationIcon = {
                    IconButton(onClick = { navigateBack = true }) {
                        Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                },
            )
        },
        bottomBar = {
            Row(
                modifier = Modifier.fillMaxWidth().padding(paddingValues = PaddingValues(8.dp)),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // The button only opens the confirmation dialog. Deletion waits for the user to
                // confirm.
                TextButton(modifier = Modifier.weight(1F), onClick = { showDeleteDialog = true }) {
                    Text(text = "删除")
                }
                TextButton(modifier = Modifier.weight(1F), onClick = {}) {
                    Text(text = "充值")
                }
                TextButton(modifier = Modifier.weight(1F), onClick = {}) {
                    Text(text = "启用")
                }
            }
        },
    ) {
        // Applying the Scaffold's inner padding keeps the rows from sitting under the top bar or
        // the button row.
        LazyColumn(modifier = Modifier.fillMaxSize(), contentPadding = it) {
            // All six rows sit in one item, so they are composed together rather than lazily one
            // by one.
            item {
                Surface(
                    modifier = Modifier.fillMaxWidth(),
                ) {
                    Column {
                        // Only the ICCID and EID tiles get a copy button. Until the card is
                        // loaded, every row except ICCID shows an empty string.
                        SimCardDetailListTile(title = "ICCID", value = uiState.iccid, copyable = true)
                        SimCardDetailListTile(title = "EID", value = uiState.eid, copyable = true)
                        SimCardDetailListTile(title = "类型", value = uiState.type)
                        SimCardDetailListTile(title = "供应商", value = uiState.provider)
                        SimCardDetailListTile(title = "名称", value = uiState.name)
                        SimCardDetailListTile(title = "昵称", value = uiState.nickname)
                    }
                }
            }
        }
    }

    // The ICCID is formatted into the dialog text. Dismissing only hides the dialog, while
    // confirming hides it and then calls onDelete.
    if (showDeleteDialog) MyAlertDialog.Show(
        title = stringResource(R.string.delete_sim_dialog_headline),
        description = stringResource(R.string.delete_sim_dialog_supporting_text, uiState.iccid),
        onDismissRequest = { showDeleteDialog = false },
        onConfirmation = {
            showDeleteDialog = false
            onDelete()
        },
        dismissButtonColor = ButtonDefaults.buttonColors().copy(
            containerColor = MaterialTheme.colorScheme.secondaryContainer.copy(0.1F),
            contentColor = MaterialTheme.colorScheme.secondaryContainer,
        ),
        confirmButtonColor = ButtonDefaults.buttonColors().copy(
            containerColor = MaterialTheme.colorScheme.secondaryContainer,
            contentColor = MaterialTheme.colorScheme.onSecondaryContainer,
        ),
    )
}

/**
 * Shows the title as the headline and the value below it. When copyable is true, a trailing icon
 * copies the value.
 */
@Composable
fun SimCardDetailListTile(
    title: String,
    value: String,
    copyable: Boolean = false,
) {
    Surface {
        val clipboard = LocalClipboardManager.current
        // Copies run in this composition-bound scope. A pending copy is cancelled if the tile
        // leaves the composition.
        val scope = rememberCoroutineScope()
        ListItem(
            headlineContent = { Text(text = title) },
            leadingContent = {
            },
            supportingContent = { Text(text = value) },
            trailingContent = {
                if (copyable) IconButton(onClick = {
                    scope.launch {
                        // The title becomes the clip's label and the value its text, so copying
                        // the ICCID row gives the label "ICCID".
                        clipboard.setClip(ClipEntry(ClipData.newPlainText(title, value)))
                    }
                }, content = { Icon(painter = painterResource(R.mipmap.ic_copy), contentDescription = "复制") },
                )
            },
        )
    }
}
