/*
 * Shows a 32dp tappable copy icon that puts the given text on the clipboard and confirms with a
 * short toast. The clipboard and context come from composition locals at composition time and are
 * captured by the click handler, so a tap uses the values from the latest composition.
 */
package com.zaldeno.esim.lpa.ui.common

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import com.zaldeno.esim.lpa.R

@Composable
fun CopyIcon(text: String) {
    // Composition locals can only be read during composition, not inside the click lambda, so both
    // are read here and captured.
    val clipboard: ClipboardManager = LocalClipboardManager.current
    val context: Context = LocalContext.current
    
    // Clip comes before clickable so the touch ripple is cut to the rounded shape.
    Box(
        modifier = Modifier
            .size(size = 32.dp)
            .clip(shape = RoundedCornerShape(size = 32.dp))
            .clickable(
                enabled = true,
                onClick = {
                    clipboard.setText(AnnotatedString(text))
                    Toast.makeText(context, R.string.common_copied, Toast.LENGTH_SHORT).show()
                }
            ),
        contentAlignment = Alignment.Center
    ) {
        // A null contentDescription gives accessibility services no label for the icon.
        Image(
            painter = painterResource(id = R.mipmap.ic_copy),
            contentDescription = null
        )
    }
}
