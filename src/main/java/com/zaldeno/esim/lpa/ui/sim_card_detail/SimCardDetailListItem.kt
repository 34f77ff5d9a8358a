/*
 * Shows one labelled detail field: a medium-weight title, a gap, and then a rounded value box
 * holding the text and an optional copy icon. The box is fixed at 45 dp high, so a long value is
 * clipped with an ellipsis instead of making the row taller.
 */
package com.zaldeno.esim.lpa.ui.sim_card_detail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.zaldeno.esim.lpa.ui.common.CopyIcon
import com.zaldeno.esim.lpa.ui.common.Gap

@Composable
fun SimCardDetailListItem(
    title: String,
    value: String,
    copyable: Boolean,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(text = title, fontWeight = FontWeight.Medium)
        Gap()
        // Clip comes before background so the fill follows the 5 dp rounded corners. Padding comes
        // last, so it insets the content without shrinking the colored area.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(45.dp)
                .clip(RoundedCornerShape(5.dp))
                .background(color = MaterialTheme.colorScheme.background)
                .padding(start = 12.5.dp, end = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // Weight 1 gives the text all the width the icon leaves, which keeps the icon at the
            // right edge even for short values.
            Text(
                text = value,
                modifier = Modifier.weight(weight = 1f),
                color = MaterialTheme.colorScheme.onBackground,
                overflow = TextOverflow.Ellipsis,
            )
            // When copyable is false, no icon is placed and the text spans the whole row.
            if (copyable) CopyIcon(value)
        }
    }
}
