/*
 * Lays out the phone tab as a lazy column whose items come from HomeContentLambda, plus a two-text
 * row helper used for label and value pairs.
 */
package com.zaldeno.esim.lpa.ui.home

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.zaldeno.esim.lpa.data.SimSlot

/** One line of a phone-tab panel: a label and its value. */
@Composable
fun phoneDetail(title: String, value: String) {
    Row(Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
        // weight(1f) gives the label all width the value does not need, which pushes the value to
        // the row's right edge.
        Text(title, Modifier.weight(1f), color = MaterialTheme.colorScheme.onSurfaceVariant)
        Text(value, fontWeight = FontWeight.Medium)
    }
}

/** The phone tab: device and slot panels, a panel per slot with its EID, then the button that runs onNavigateToLogs (view logs). */
@Composable
fun phoneTabContent(slots: List<SimSlot>, onNavigateToLogs: () -> Unit) {
    // HomeContentLambda gets selector 0 with slots and onNavigateToLogs; the column fills the
    // screen, inset at both sides and the top.
    LazyColumn(Modifier.fillMaxSize().padding(start = 15.dp, end = 16.dp, top = 112.dp), content = HomeContentLambda(0, slots, onNavigateToLogs))
}
