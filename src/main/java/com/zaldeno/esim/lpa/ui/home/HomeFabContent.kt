/*
 * Draws a row of floating buttons for the home screen: a round toggle in the centre with two
 * buttons on either side that animate in and out, each starting a different add-SIM callback. The
 * caller invokes the object as a (Composer, Int) function, and invoke hands that call to the
 * content lambda. The lambda reads selectedTab, homeState.selectedSlot and visibleState while
 * composing, so changes to them redraw it. The toggle writes visibleState and both side buttons
 * read it, so the caller that owns that state can also open or close them.
 */
package com.zaldeno.esim.lpa.ui.home

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.FloatingActionButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.zaldeno.esim.lpa.R

/**
 * Implements Function2<Composer, Int, Unit> so it can be passed where a composable lambda is
 * expected. Content appears only while selectedTab is 0, and visibleState shows or hides both side
 * buttons together.
 */
class HomeFabContent(private val homeState: HomeUiState, private val selectedTab: MutableIntState, private val visibleState: MutableState<Boolean>, private val onNavigateToScanAddSimCard: (String) -> Unit, private val onNavigateInputAddSimCard: (String) -> Unit) : Function2<Composer, Int, Unit> {
    /**
     * Built once per instance and reused on every recomposition; the values that change are read
     * from the state holders inside it, not captured when the object is constructed.
     */
    private val content: @Composable () -> Unit = {
        if (selectedTab.intValue == 0) {
            // Copied to a local so the null and support checks below use one snapshot of the slot
            // for the whole composition.
            val selectedSlot = homeState.selectedSlot
            // With no selected slot, or one whose isSESupported is false, nothing is emitted and
            // the tab shows no buttons at all.
            if (selectedSlot != null && selectedSlot.isSESupported)
                Row(
                    modifier = Modifier,
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Reading the value during composition subscribes this scope, so a flip from
                    // the toggle recomposes the row and starts the enter or exit animation.
                    val visible = visibleState.value
                    // Uses AnimatedVisibility's default enter and exit transitions; the button's
                    // space in the Row grows and shrinks with it, so the toggle shifts sideways
                    // while it animates.
                    AnimatedVisibility(visible) {
                        // Its callback always receives an empty string, unlike the right-hand
                        // button, which passes the slot's eid. All four elevations are equal, so
                        // pressing, focusing or hovering does not change the shadow.
                        FloatingActionButton(
                            onClick = {
                                onNavigateToScanAddSimCard("")
                            },
                            modifier = Modifier,
                            shape = CircleShape,
                            containerColor = MaterialTheme.colorScheme.surfaceVariant,
                            elevation =
                                FloatingActionButtonDefaults.elevation(
                                    defaultElevation = Dp(4.5F),
                                    pressedElevation = Dp(4.5F),
                                    focusedElevation = Dp(4.5F),
                                    hoveredElevation = Dp(4.5F),
                                ),
                            interactionSource = null,
                        ) {
                            // Uses the same image resource as the toggle and the other side
                            // button.
                            Image(
                                painter = painterResource(id = R.mipmap.ic_home_floating_action),
                                contentDescription = "",
                                modifier = Modifier,
                                alignment = Alignment.Center,
                                contentScale = ContentScale.Fit,
                                alpha = 1.0F,
                                colorFilter = null,
                            )
                        }
                    }
                    // Stacks a blurred halo and the clickable button in one box, both centred, so
                    // the halo sits evenly behind the button.
                    Box(
                        modifier = Modifier,
                        contentAlignment = Alignment.Center,
                    ) {
                        // Blurred halo behind the toggle button
                        Box(
                            modifier = Modifier.blur(Dp(4.5F)),
                        ) {
                            // The 5dp padding leaves a 45dp circle inside 55dp (55 − 2×5), the
                            // same size as the button below, and the 4.5dp blur spreads its edge
                            // past the button's rim.
                            Box(
                                modifier =
                                    Modifier
                                        .size(55.dp)
                                        .padding(5.dp)
                                        .background(color = MaterialTheme.colorScheme.primary, shape = CircleShape),
                            )
                        }
                        // The background comes before the clip and the clickable comes after it,
                        // so the press ripple stays inside the 45dp circle.
                        Box(
                            modifier =
                                Modifier
                                    .size(45.dp)
                                    .background(color = MaterialTheme.colorScheme.primary, shape = CircleShape)
                                    .clip(shape = CircleShape)
                                    .clickable(enabled = true) {
                                        // Flips the shared flag, so both side buttons appear or
                                        // disappear together on each tap.
                                        visibleState.value = !visibleState.value
                                    },
                            contentAlignment = Alignment.Center,
                        ) {
                            Image(
                                painter = painterResource(id = R.mipmap.ic_home_floating_action),
                                contentDescription = "",
                                modifier = Modifier,
                                alignment = Alignment.Center,
                                contentScale = ContentScale.Fit,
                                alpha = 1.0F,
                                colorFilter = null,
                            )
                        }
                    }
                    // Reads the same state a second time within one composition, so both side
                    // buttons always get the same visibility.
                    val visible2 = visibleState.value
                    AnimatedVisibility(visible2) {
                        // When clicked, it reads the slot again from homeState rather than using
                        // the local copy, and passes that slot's eid.
                        FloatingActionButton(
                            onClick = {
                                onNavigateInputAddSimCard(homeState.selectedSlot!!.eid)
                            },
                            modifier = Modifier,
                            shape = CircleShape,
                            containerColor = MaterialTheme.colorScheme.surfaceVariant,
                            elevation =
                                FloatingActionButtonDefaults.elevation(
                                    defaultElevation = Dp(4.5F),
                                    pressedElevation = Dp(4.5F),
                                    focusedElevation = Dp(4.5F),
                                    hoveredElevation = Dp(4.5F),
                                ),
                            interactionSource = null,
                        ) {
                            Image(
                                painter = painterResource(id = R.mipmap.ic_home_floating_action),
                                contentDescription = "",
                                modifier = Modifier,
                                alignment = Alignment.Center,
                                contentScale = ContentScale.Fit,
                                alpha = 1.0F,
                                colorFilter = null,
                            )
                        }
                    }
                }
        }
    }

    /**
     * Passes the caller's Composer and its changed bitmask straight through, so the content runs
     * as part of the caller's composition and not in a separate one.
     */
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // A @Composable () -> Unit is compiled to a (Composer, Int) -> Unit.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
