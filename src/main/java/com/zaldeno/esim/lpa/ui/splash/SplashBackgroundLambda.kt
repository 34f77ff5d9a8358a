/*
 * Supplies the splash backdrop as a stored composable that draws the splash bitmap inside the
 * padding a Scaffold hands it.
 */
package com.zaldeno.esim.lpa.ui.splash

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import com.zaldeno.esim.lpa.R

/**
 * Its type fits Scaffold's content slot, so it can be passed in directly; Crop scales the image to
 * cover the padded area, trimming edges instead of leaving gaps.
 */
@JvmField
internal val splashBackground: @Composable (PaddingValues) -> Unit =
{ paddingValues: PaddingValues ->
    Image(
        painter = painterResource(id = R.mipmap.ic_splash_bg),
        contentDescription = "",
        modifier = Modifier
            .padding(paddingValues)
            .fillMaxSize(),
        contentScale = ContentScale.Crop,
    )
}
