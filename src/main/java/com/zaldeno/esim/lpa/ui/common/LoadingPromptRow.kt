/*
 * Draws the loading dialog's row: an image turned by the current angle, an 11 dp gap, and the
 * prompt text or the default loading string. Reading the angle inside invoke ties recomposition to
 * each frame of the transition.
 */
package com.zaldeno.esim.lpa.ui.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zaldeno.esim.lpa.R

/**
 * The State itself is held, not a Float, so reading rotation.value in invoke makes this content
 * recompose on every angle change.
 */
class LoadingPromptRow(val message: String?, val rotation: State<Float>) {

    @Composable
    operator fun invoke() {
        // The minimum width is 228 dp and the padding takes 75 dp across and 51 dp down, so at
        // least 153 dp remains for the icon and text.
        Row(
            modifier = Modifier
                .widthIn(min = 228.dp)
                .padding(horizontal = 37.5.dp, vertical = 25.5.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // rotate applies at draw time around the centre, so turning the image never changes
            // the row's layout.
            Image(
                painter = painterResource(id = R.mipmap.ic_loading),
                contentDescription = "",
                modifier = Modifier.rotate(rotation.value)
            )
            // Gap defaults to 8 dp, and 11 dp is passed here.
            Gap(11.dp)
            // A null message falls back to the loading string. The colour follows the theme's
            // onSurface, so it contrasts with the Surface behind it.
            Text(
                text = message ?: stringResource(id = R.string.loading),
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium
            )
        }
    }

}
