/*
 * Draws the home screen body by stacking a full-width background image, a padded logo and the
 * content of the selected tab in one Box. The class holds the UI state, the selected-tab holder
 * and the event callbacks, and Content passes them down to simTabContent or phoneTabContent.
 * Content reads selectedTab.intValue, so Compose redraws it when the tab value changes.
 */
package com.zaldeno.esim.lpa.ui.home

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.zaldeno.esim.lpa.R
import com.zaldeno.esim.lpa.data.SimCard
import com.zaldeno.esim.lpa.data.SimSlot

/**
 * Every constructor value is stored unchanged and read only inside Content.
 */
class HomeContentBody(
    private val homeState: HomeUiState,
    private val selectedTab: MutableIntState,
    private val onSlotChanged: (SimSlot) -> Unit,
    private val onEnableProfile: (SimCard) -> Unit,
    private val onDisableProfile: (SimCard) -> Unit,
    private val onNavigateToDetail: (SimCard) -> Unit,
    private val onNicknameChanged: (String, String) -> Unit,
    private val onNavigateToLogs: () -> Unit,
) {

    @Composable
    fun Content(paddingValues: PaddingValues) {
        // Box children are drawn in the order they are declared, so the background is drawn first,
        // the logo above it and the tab content on top.
        Box(
            modifier = Modifier.padding(paddingValues = paddingValues),
            contentAlignment = Alignment.TopStart
        ) {
            // ContentScale.Crop keeps the image's aspect ratio, and Modifier.fillMaxWidth makes
            // the image span the full width; any part that overflows is cropped.
            Image(
                painter = painterResource(id = R.mipmap.ic_home_bg),
                contentDescription = "",
                modifier = Modifier.fillMaxWidth(),
                contentScale = ContentScale.Crop
            )
            // The logo sits 21dp in from each side and 52dp below the top of the padded area.
            Column(
                modifier = Modifier.padding(start = 21.dp, top = 52.dp, end = 21.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Image(
                    painter = painterResource(id = R.mipmap.ic_home_logo),
                    contentDescription = ""
                )
            }
            // Only the value 0 selects the SIM tab; any other value, such as 1 or -1, shows the
            // phone tab.
            if (selectedTab.intValue == 0) {
                // The SIM tab gets the selected slot, the slot and card lists, and all five card
                // and slot callbacks.
                simTabContent(
                    currentSlot = homeState.selectedSlot,
                    slots = homeState.slots,
                    cards = homeState.cards,
                    onSlotChanged = onSlotChanged,
                    onEnableSimCard = onEnableProfile,
                    onDisableSimCard = onDisableProfile,
                    onNavigateToDetail = onNavigateToDetail,
                    onNicknameChanged = onNicknameChanged
                )
            } else {
                // The phone tab receives only the slots and the view-logs callback. The card
                // callbacks are used only by the SIM tab.
                phoneTabContent(
                    slots = homeState.slots,
                    onNavigateToLogs = onNavigateToLogs
                )
            }
        }
    }
}
