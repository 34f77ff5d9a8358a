/*
 * Shows a rounded surface holding a spinning sync icon beside a message, for use while work is in
 * progress. The rotation comes from an infinite transition remembered in the composition, so it
 * runs only while this content is shown.
 */
package com.zaldeno.esim.lpa.ui.common

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.zaldeno.esim.lpa.R

class LoadingDialogContent(val message: String) {
    @Composable
    operator fun invoke() {
        val infiniteTransition = rememberInfiniteTransition(label = "infinite")
        // angle rises linearly from 0 to 360 degrees over 600 ms, then restarts at 0. Since 0 and
        // 360 degrees give the same orientation, the reset is invisible and the icon appears to
        // turn steadily at one turn every 0.6 s.
        val angle by infiniteTransition.animateFloat(
            initialValue = 0F,
            targetValue = 360F, animationSpec = infiniteRepeatable(
                tween(600, easing = LinearEasing),
                repeatMode = RepeatMode.Restart
            ), label = "rotate"
        )
        Surface(
            modifier = Modifier.clip(RoundedCornerShape(10.dp))
        ) {
            Row(
                modifier = Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically
            ) {
                // The image has a null contentDescription, so accessibility services skip it and
                // the message text carries the meaning.
                Image(
                    painter = painterResource(id = R.drawable.sync),
                    modifier = Modifier.rotate(angle),
                    contentDescription = null
                )
                Gap(6.dp)
                Text(
                    text = message, style = MaterialTheme.typography.bodyMedium
                )
            }

        }
    }
}
