/*
 * Renders one SIM card as a horizontal row: a SIM icon, a weighted column with the card name and
 * the nickname beside an edit button, then an enable switch. Clicks do not change the card here;
 * the edit button hands nicknameDialogState to a HomeDialogStateSetter, and the switch hands item
 * and the other two dialog states to a HomeStateSwitcher. Content is an extension on ColumnScope,
 * so it is called from inside a Column.
 */
package com.zaldeno.esim.lpa.ui.home

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.zaldeno.esim.lpa.R
import com.zaldeno.esim.lpa.data.SimCard
import com.zaldeno.esim.lpa.ui.common.Gap

/**
 * Draws one SIM card row: icon, name and nickname, edit button, and an enable switch. The three
 * states are handed to the click handlers, not read here.
 */
class SimCardRowContent(
    private val item: SimCard,
    private val nicknameDialogState: MutableState<Boolean>,
    private val disableDialogState: MutableState<Boolean>,
    private val switchDialogState: MutableState<Boolean>
) {

    @Composable
    fun ColumnScope.Content() {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 14.5.dp, vertical = 11.5.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(id = R.mipmap.ic_sim),
                contentDescription = ""
            )
            Gap(width = 16.dp)
            // weight(1f) gives the text column only the space left after the icon, the gaps and
            // the switch, so a long name is cut off instead of pushing the switch out of the row.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.SpaceAround,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = item.name,
                    color = MaterialTheme.colorScheme.onSurface,
                    fontWeight = FontWeight.Bold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.bodyLarge
                )
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // A nickname that is empty or only whitespace is shown as a dash, so "  "
                    // displays "-". With fill set to false the nickname takes just its own width,
                    // which keeps the edit button beside short text while long text still cannot
                    // push it out.
                    Text(
                        text = item.nickname.ifBlank { "-" },
                        modifier = Modifier.weight(1f, fill = false),
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MaterialTheme.typography.bodyMedium
                    )
                    Gap()
                    // A 32 dp box clipped with a 16 dp corner radius is a circle, and because clip
                    // comes before clickable the press ripple is round too.
                    Box(
                        modifier = Modifier
                            .size(32.dp)
                            .clip(RoundedCornerShape(16.dp))
                            .clickable(
                                onClick = remember {
                                    // remember with no keys builds the setter once, so the click
                                    // keeps the first nicknameDialogState passed even if a later
                                    // composition passes another one.
                                    HomeDialogStateSetter(nicknameDialogState, 4) as () -> Unit
                                }
                            ),
                        contentAlignment = Alignment.Center
                    ) {
                        Image(
                            painter = painterResource(id = R.mipmap.ic_edit),
                            contentDescription = ""
                        )
                    }
                }
            }
            Gap()
            // checked mirrors item.isEnabled, so the switch moves only when the caller supplies a
            // card with a new value.
            Switch(
                checked = item.isEnabled,
                onCheckedChange = remember(item) {
                    // Keyed on item, so a different card rebuilds the handler; the dialog states
                    // are not keys, so those from the first composition with that card stay in
                    // use.
                    HomeStateSwitcher(item, disableDialogState, switchDialogState) as (Boolean) -> Unit
                },
                modifier = Modifier.size(44.5.dp, 22.5.dp),
                thumbContent = { HomeSectionLambdas.emptyContent(currentComposer, 0) }
            )
        }
    }

}
