/*
 * Draws the home screen: HomeScreen turns a HomeViewModel's state flow and handler objects into
 * plain callbacks, and HomeContent lays them out in a Scaffold with a bottom bar, a centred
 * floating button and a body. The selected tab and the button's expanded flag are remembered
 * inside HomeContent and handed on as state objects, so the bar, the button and the body all read
 * and write the same values. After the Scaffold, a confirmation-code dialog is shown when the
 * state holds an authClientBean whose smdpSigned2Obj requires a code. HomeTab draws one
 * equal-width, tappable bottom-bar entry.
 */
@file:JvmName("HomeScreenKt")

package com.zaldeno.esim.lpa.ui.home

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.material3.FabPosition
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.BottomAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import app.navigation.ExportLogsCallback

import com.zaldeno.esim.lpa.ui.common.ConfirmCodeDialog

import com.zaldeno.esim.lpa.data.SimCard
import com.zaldeno.esim.lpa.data.SimSlot
import com.zaldeno.esim.lpa.ui.common.CommonUiContent

/**
 * Collects uiState with lifecycle awareness and shows a default HomeUiState until the flow emits.
 * Each handler is wrapped in remember(model), so HomeContent gets the same callback objects on
 * every recomposition, and new ones are built only when the model instance changes.
 */
@Composable
fun HomeScreen(
    model: HomeViewModel,
    onNavigateToSimCardDetail: (String) -> Unit,
    onNavigateToInputAddSimCard: (String) -> Unit,
    onNavigateToScanAddSimCard: (String) -> Unit,
    onNavigateToLogs: () -> Unit
) {
    // The detail route takes a String, so the chosen SimCard is reduced to its iccid here.
    HomeContent(
        homeState = model.uiState.collectAsStateWithLifecycle(initialValue = HomeUiState()).value,
        onSlotChanged = remember(model) { HomeActionHandler(model, 0) },
        onEnableProfile = remember(model) { HomeActionHandler(model, 1) },
        onDisableProfile = remember(model) { HomeActionHandler(model, 2) },
        onNicknameChanged = remember(model) { NicknameSaveHandler(model) },
        onNavigateToDetail = { onNavigateToSimCardDetail(it.iccid) },
        onNavigateInputAddSimCard = onNavigateToInputAddSimCard,
        onNavigateToScanAddSimCard = onNavigateToScanAddSimCard,
        onCancelSubscribe = remember(model) { ExportLogsCallback(model, 1) },
        onConfirmCodeChanged = remember(model) { HomeActionHandler(model, 3) },
        onNavigateToLogs = onNavigateToLogs
    )
    // Receives the same model as the handlers and is composed after HomeContent.
    CommonUiContent(model)
}

@Composable
fun HomeContent(
    homeState: HomeUiState,
    onSlotChanged: (SimSlot) -> Unit,
    onEnableProfile: (SimCard) -> Unit,
    onDisableProfile: (SimCard) -> Unit,
    onNicknameChanged: (String, String) -> Unit,
    onNavigateToDetail: (SimCard) -> Unit,
    onNavigateInputAddSimCard: (String) -> Unit,
    onNavigateToScanAddSimCard: (String) -> Unit,
    onCancelSubscribe: () -> Unit,
    onConfirmCodeChanged: (String) -> Unit,
    onNavigateToLogs: () -> Unit
) {
    // Starts at tab 0 and persists across recompositions, but remember does not restore it after
    // the composable leaves composition. The state object itself is passed on, so a write from the
    // bar is seen by the button and the body.
    val selectedTab = remember { mutableIntStateOf(0) }
    // Starts collapsed and is shared only with the floating-button content.
    val isExpanded = remember { mutableStateOf(false) }

    // With zero contentWindowInsets, the padding passed to the body as it reflects only the bottom
    // bar and the button area, not the system bars.
    Scaffold(
        bottomBar = { HomeComposeLambda(selectedTab, 0).invoke(currentComposer, 0) },
        floatingActionButtonPosition = FabPosition.Center,
        // The FAB's first button opens the scan screen, the second the input screen.
        floatingActionButton = {
            HomeFabContent(homeState, selectedTab, isExpanded, onNavigateToScanAddSimCard, onNavigateInputAddSimCard)
                .invoke(currentComposer, 0)
        },
        contentWindowInsets = WindowInsets(0, 0, 0, 0),
        content = {
            HomeContentBody(
                homeState = homeState,
                selectedTab = selectedTab,
                onSlotChanged = onSlotChanged,
                onEnableProfile = onEnableProfile,
                onDisableProfile = onDisableProfile,
                onNavigateToDetail = onNavigateToDetail,
                onNicknameChanged = onNicknameChanged,
                onNavigateToLogs = onNavigateToLogs
            ).Content(it)
        }
    )

    // A missing authClientBean returns early, so nothing after the Scaffold runs and no dialog is
    // shown.
    val subscribeModel = homeState.authClientBean ?: return
    // ConfirmCodeDialog.Show is called only while isCcRequiredFlag is set on smdpSigned2Obj.
    if (subscribeModel.smdpSigned2Obj.isCcRequiredFlag) {
        // Keyed on onConfirmCodeChanged, so the wrapper is rebuilt only when the parent passes a
        // different callback.
        val onConfirm = remember(onConfirmCodeChanged) { IndexedStringCallback(onConfirmCodeChanged, 0) }
        // Cancel is passed as a fresh lambda that forwards to onCancelSubscribe.
        ConfirmCodeDialog.Show(
            { onCancelSubscribe() },
            onConfirm
        )
    }
}

/**
 * RowScope is the receiver because weight(1f) is only available inside a Row. Tabs of equal weight
 * split the width evenly: three tabs each take a third.
 */
@Composable
fun androidx.compose.foundation.layout.RowScope.HomeTab(
    isSelected: Boolean,
    @androidx.annotation.StringRes labelRes: Int,
    @androidx.annotation.DrawableRes unselectedIconRes: Int,
    @androidx.annotation.DrawableRes selectedIconRes: Int,
    onClick: () -> Unit
) {
    // clickable sits on the full-height weighted Box, so the whole cell responds to taps, not just
    // the icon or the label.
    Box(
        modifier = Modifier
            .clickable(onClick = onClick)
            .fillMaxHeight()
            .weight(1f),
        contentAlignment = Alignment.Center
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center
        ) {
            Image(
                painter = painterResource(id = if (isSelected) selectedIconRes else unselectedIconRes),
                contentDescription = ""
            )
            // Selection shows twice, in the icon swap above and here in the label colour: primary
            // when selected, onSurfaceVariant otherwise.
            Text(
                text = stringResource(id = labelRes),
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold,
                color = if (isSelected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurfaceVariant
            )
        }
    }
}

// BottomAppBar as HomeComposeLambda (Java) can call it: the material3 one has a mangled JVM name.
@Composable
@JvmName("BottomAppBar")
fun BottomAppBarOf(content: @Composable RowScope.() -> Unit) = BottomAppBar(content = content)
