/*
 * Shows one slot's EID: a heading made of the slot name and the localized EID label, and beneath
 * it the EID on a single line next to a copy icon.
 */
package com.zaldeno.esim.lpa.ui.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import com.zaldeno.esim.lpa.R
import com.zaldeno.esim.lpa.data.SimSlot
import com.zaldeno.esim.lpa.ui.common.Gap
import com.zaldeno.esim.lpa.ui.common.CopyIcon

/**
 * Held as a composable lambda value; it keeps no state and reads only the slot's name and eid.
 */
val SlotEidContent: @Composable (SimSlot) -> Unit = { slot ->
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier.fillMaxWidth(),
    ) {
        // For a slot named "SIM 1" the heading reads "SIM 1", then a space, then the text of the
        // eid string resource.
        Text(
            text = "${slot.name} ${stringResource(R.string.eid)}"
        )
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // weight(1f) gives the EID only the width left after the gap and copy icon, so the
            // icon stays visible. One line with ellipsis cuts a long EID short.
            Text(
                text = slot.eid,
                modifier = Modifier.weight(1f),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            Gap()
            // Copies the full EID, not the truncated text on screen.
            CopyIcon(slot.eid)
        }
    }
}
