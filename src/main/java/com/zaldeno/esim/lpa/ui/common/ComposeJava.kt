@file:JvmName("ComposeJava")

package com.zaldeno.esim.lpa.ui.common

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Gap for Kotlin callers; the lowered GapKt.Gap takes the Dp as its float. */
@Composable
fun Gap(width: Dp = 8.dp) = GapKt.Gap(width.value, currentComposer, 0, 0)

// Java-callable forms of the mangled Compose calls in the lowered Java files (a Dp is its float).
@JvmName("size")
fun Modifier.sizeDp(size: Float) = size(size.dp)

@JvmName("RoundedCornerShape")
fun roundedCornerShapeDp(size: Float) = RoundedCornerShape(size.dp)

@Composable
@JvmName("Surface")
fun SurfaceOf(modifier: Modifier, content: @Composable () -> Unit) = Surface(modifier, content = content)

@Composable
fun ButtonLabel(@StringRes id: Int) = Text(stringResource(id))
