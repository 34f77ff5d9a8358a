/*
 * Renders every detail entry from the UI state as a list item inside a lazy column, inset by the
 * given padding.
 */
package com.zaldeno.esim.lpa.ui.sim_card_detail

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun SimCardDetailLazyContent(uiState: SimCardDetailUiState, padding: PaddingValues) {
    LazyColumn(
        modifier = Modifier.padding(paddingValues = padding),
    ) {
        // Entries are read by position: 0 is the title, 1 is the value, and 2 is the copy flag.
        // Each entry needs at least three strings. Only a case-insensitive "true" enables copying,
        // so "yes" or "1" gives false.
        items(items = uiState.getListItems()) { data ->
            SimCardDetailListItem(
                title = data[0],
                value = data[1],
                copyable = data[2].toBoolean(),
            )
        }
    }
}
