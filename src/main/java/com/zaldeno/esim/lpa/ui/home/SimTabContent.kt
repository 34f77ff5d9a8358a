/*
 * Draws the home screen's SIM tab: a row of slot tabs, and below it either a prompt image or a
 * list of the SIM cards passed in. simTabContent receives the slots, the current slot and the
 * cards from its caller and reports changes only through callbacks. Tab taps and horizontal swipes
 * both lead to onSlotChanged, and swipes pick the neighbour slot through PrevSlot and NextSlot,
 * which wrap around the list. Each card row keeps its own dialog flags, and its dialogs turn
 * confirmed choices into the toggle or nickname callbacks.
 */
package com.zaldeno.esim.lpa.ui.home

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zaldeno.esim.lpa.ui.common.MyAlertDialog
import com.zaldeno.esim.lpa.ui.common.TextInputDialog
import com.zaldeno.esim.lpa.ui.common.ClickThrottle
import com.zaldeno.esim.lpa.R
import com.zaldeno.esim.lpa.data.SimCard
import com.zaldeno.esim.lpa.data.SimSlot
import com.zaldeno.esim.lpa.ui.common.Gap

/**
 * Shows an image with a line of text under it, centred across the width. The two weighted spacers
 * split the free height 110.5 to 272.5, so the pair sits well above the vertical centre.
 */
@Composable
@JvmName("promptContent")
fun PromptContent(imageResId: Int, stringResId: Int) {
    Box(modifier = Modifier.fillMaxSize()) {
        Column(modifier = Modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally) {
            Box(modifier = Modifier.weight(110.5f))
            Image(painterResource(imageResId), contentDescription = "")

            Text(
                text = stringResource(stringResId),
                color = MaterialTheme.colorScheme.onBackground,
                fontSize = 13.sp,
                fontWeight = FontWeight.Medium
            )
            Box(modifier = Modifier.weight(272.5f))
        }
    }
}

/**
 * Draws one card row followed by a gap, plus up to three dialogs, each shown while its flag is
 * true. Both the switch dialog and the disable dialog call the same onToggleSim on confirmation.
 * The row decides which of the two to open.
 */
@Composable
fun simCardListItem(
    item: SimCard,
    onItemClick: () -> Unit,
    onToggleSim: () -> Unit,
    onSetNickname: (String) -> Unit
) {
    // These flags are kept per list item. SimCardRowContent receives them and decides which
    // dialog opens.
    val nicknameDialogState = remember { mutableStateOf(false) }
    val disableDialogState = remember { mutableStateOf(false) }
    val switchDialogState = remember { mutableStateOf(false) }
    Column {
        Card(onClick = onItemClick) {
            with(SimCardRowContent(item, nicknameDialogState, disableDialogState, switchDialogState)) { Content() }
        }

        Gap()
    }

    if (nicknameDialogState.value) {
        // This state is created inside the if block, so it leaves composition when the dialog
        // closes. Each reopening therefore starts again from item.nickname and drops any earlier
        // unconfirmed edits.
        val nicknameState = remember { mutableStateOf(item.nickname) }
        TextInputDialog.Show(
            title = stringResource(R.string.edit_nickname),
            text = nicknameState.value,
            onTextChange = { nicknameState.value = it },
            placeholder = stringResource(R.string.edit_nickname),
            onDismiss = { nicknameDialogState.value = false },
            onConfirm = ClickThrottle.rememberThrottledClick {
                onSetNickname(nicknameState.value)
                nicknameDialogState.value = false
            },
            enabled = nicknameState.value.isNotBlank()
        )
    }
    if (switchDialogState.value) {
        MyAlertDialog.Show(
            title = stringResource(R.string.switch_sim),
            description = stringResource(R.string.switch_to_provider, item.provider),
            onDismissRequest = { switchDialogState.value = false },
            onConfirmation = {
                onToggleSim()
                switchDialogState.value = false
            }
        )
    }

    if (disableDialogState.value) {
        MyAlertDialog.Show(
            title = stringResource(R.string.disable_sim),
            description = stringResource(R.string.disable_provider, item.provider),
            onDismissRequest = { disableDialogState.value = false },
            onConfirmation = {
                onToggleSim()
                disableDialogState.value = false
            }
        )
    }
}

/**
 * Builds one slot tab. weight(1f) makes every tab in the row share the width equally, and 45dp is
 * the minimum height. The selected tab gets a primary background, a selected icon and
 * inversePrimary text. Other tabs have a transparent background and primary text.
 */
@Composable
@JvmName("simTab")
fun RowScope.SimTab(title: String, selected: Boolean, enabled: Boolean, onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .weight(1f)
            .sizeIn(minHeight = 45.dp)
            .clip(RoundedCornerShape(10.dp))
            .background(if (selected) MaterialTheme.colorScheme.primary else Color.Transparent)
            .clickable(enabled, onClick = onClick),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painterResource(
                if (selected) R.mipmap.ic_home_sim_tab_selected else R.mipmap.ic_home_sim_tab_normal
            ), contentDescription = ""
        )
        Gap()
        Text(
            text = title,
            color = if (selected) MaterialTheme.colorScheme.inversePrimary else MaterialTheme.colorScheme.primary,
            fontWeight = FontWeight.Medium
        )
    }
}

/**
 * The order of the checks below decides what shows. No slots gives the unsupported-device prompt.
 * A current slot without SE support gives the insert-SIM prompt. Otherwise the card list is shown,
 * and this includes the case where currentSlot is null but slots exist.
 */
@Composable
fun simTabContent(
    currentSlot: SimSlot?,
    slots: List<SimSlot>,
    cards: List<SimCard>,
    onSlotChanged: (SimSlot) -> Unit,
    onEnableSimCard: (SimCard) -> Unit,
    onDisableSimCard: (SimCard) -> Unit,
    onNavigateToDetail: (SimCard) -> Unit,
    onNicknameChanged: (String, String) -> Unit,
) {
    Box {
        // This background panel starts 143dp from the top. The tab bar below starts at 112dp and
        // is 62dp tall, so its centre (112 + 31 = 143dp) lines up with the panel's rounded top
        // edge.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = 143.dp)
                .clip(RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp))
                .background(MaterialTheme.colorScheme.background)
        )
        Column(modifier = Modifier.padding(start = 15.dp, end = 16.dp, top = 112.dp)) {
            // With no slots the tab bar and its 16dp gap are left out entirely.
            if (slots.isNotEmpty()) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(62.dp)
                        .clip(RoundedCornerShape(10.dp))
                        .background(
                            MaterialTheme.colorScheme.background.copy(alpha = 0.8f)
                        )
                ) {
                    Row(
                        modifier = Modifier
                            .clip(RoundedCornerShape(10.dp))
                            .padding(horizontal = 16.dp, vertical = 8.dp),
                        verticalAlignment = Alignment.Top,
                        horizontalArrangement = Arrangement.spacedBy(16.dp),
                    ) {
                        // Tabs are clickable only when there is more than one slot. A tap on the
                        // slot that is already current does not call onSlotChanged.
                        slots.forEach {
                            SimTab(
                                title = it.name,
                                selected = it == currentSlot,
                                enabled = slots.size > 1,
                                onClick = {
                                    if (it != currentSlot) {
                                        onSlotChanged(it)
                                    }
                                })
                        }
                    }
                }
                Gap(16.dp)
            }

            // Horizontal swipes switch to the previous or next slot
            Box(modifier = Modifier.fillMaxSize()
                .pointerInput(currentSlot) {
                    // The pointerInput key is currentSlot, so the detector restarts whenever the
                    // slot changes. Its lambda then sees the new slot rather than the one captured
                    // when it was first set up. Each drag event is handled as it arrives, not just
                    // once at the end of the gesture.
                    detectHorizontalDragGestures(
                        onDragEnd = { },
                        onDragCancel = { },
                        onHorizontalDrag = { change, dragAmount ->
                            if (currentSlot != null) {
                                // A positive dragAmount (finger moving right) selects the previous
                                // slot. Zero or negative amounts select the next slot.
                                if (dragAmount > 0) {
                                    PrevSlot(slots, currentSlot, onSlotChanged)
                                } else {
                                    NextSlot(slots, currentSlot, onSlotChanged)
                                }
                            }
                        }
                    )
                }
            ) {
                if (slots.isEmpty()) {
                    PromptContent(R.mipmap.ic_device_not_support, R.string.device_not_supported)
                } else if (currentSlot != null && !currentSlot.isSESupported) {
                    PromptContent(R.mipmap.ic_slot_empty, R.string.please_insert_plane_sim_card)
                } else {
                    LazyColumn(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(bottom = 68.5.dp),
                    ) {
                        // One item is created for each index of cards, and each item is drawn by
                        // the function that SimCardItemsContent returns. The 68.5dp bottom padding
                        // keeps the last row clear of the bottom edge.
                        items(cards.size, itemContent = SimCardItemsContent(
                            cards,
                            onDisableSimCard,
                            onEnableSimCard,
                            onNavigateToDetail,
                            onNicknameChanged
                        ))
                    }
                }
            }
        }
    }
}

/**
 * This does nothing when there are fewer than two slots. Otherwise it steps back one slot and
 * wraps from the first to the last.
 */
private fun PrevSlot(slots: List<SimSlot>, currentSlot: SimSlot?, onChangeCard: (SimSlot) -> Unit) {
    if (slots.size > 1) {
        val index = slots.indexOfFirst { slot -> slot == currentSlot }
        // With 3 slots, index 0 gives 3 + (0 - 1) = 2, the last slot, and index 2 gives 1.
        val prev = if (index == 0) slots.size + (index - 1) else index - 1
        onChangeCard(slots[prev])
    }
}

/**
 * This does nothing when there are fewer than two slots. Otherwise it steps forward one slot,
 * using the modulo to wrap.
 */
private fun NextSlot(slots: List<SimSlot>, currentSlot: SimSlot?, onChangeCard: (SimSlot) -> Unit) {
    if (slots.size > 1) {
        // With 3 slots, index 2 gives (2 + 1) % 3 = 0, the first slot. If currentSlot is not
        // found, indexOfFirst returns -1, which gives index 0.
        val next = (slots.indexOfFirst { slot -> slot == currentSlot } + 1) % slots.size
        onChangeCard(slots[next])
    }
}
