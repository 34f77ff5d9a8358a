/*
 * Kotlin wrappers that Java composables call under the class name ComposeJava. Each takes a plain
 * float, long or nullable argument and rebuilds the Dp, Color, Modifier or lambda that the Compose
 * API expects. All other parameters keep their defaults.
 */
@file:JvmName("ComposeJava")

package com.zaldeno.esim.lpa.ui.common

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Gap for Kotlin callers; the lowered GapKt.Gap takes the Dp as its float. */
@Composable
fun Gap(width: Dp = 8.dp) = GapKt.Gap(width.value, currentComposer, 0, 0)

// Java-callable forms of the mangled Compose calls in the lowered Java files (a Dp is its float).
@JvmName("size")
fun Modifier.sizeDp(size: Float) = size(size.dp)

/**
 * A single float gives all four corners the same radius; BaseDialogSurface passes 10 for 10 dp
 * corners.
 */
@JvmName("RoundedCornerShape")
fun roundedCornerShapeDp(size: Float) = RoundedCornerShape(size.dp)

/**
 * Only modifier and content are forwarded, so every other Surface parameter keeps its Material
 * default.
 */
@Composable
@JvmName("Surface")
fun SurfaceOf(modifier: Modifier, content: @Composable () -> Unit) = Surface(modifier, content = content)

/**
 * The id is resolved with stringResource during composition; DialogButtonLabel passes R.string ids
 * here.
 */
@Composable
fun ButtonLabel(@StringRes id: Int) = Text(stringResource(id))

/**
 * Plain text, with colour and style taken from the surrounding defaults.
 */
@Composable
@JvmName("Text")
fun TextOf(text: String) = Text(text)

// A Color passes as its packed value, e.g. 0xFFFFFFFF00000000L for white.
@Composable
@JvmName("Icon")
fun IconOf(imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long) =
    Icon(imageVector, contentDescription, modifier ?: Modifier, Color(tint.toULong()))

/**
 * Same as the vector form: a null modifier falls back to the empty Modifier, and tint is unpacked
 * from its bits.
 */
@Composable
@JvmName("Icon")
fun IconOf(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long) =
    Icon(painter, contentDescription, modifier ?: Modifier, Color(tint.toULong()))

/**
 * Returns onSurface's packed ULong bits as a Long. IconOf converts them back unchanged, so a Java
 * caller can pass this value straight in as tint.
 */
@JvmName("onSurface")
fun ColorScheme.onSurfaceValue(): Long = onSurface.value.toLong()

/**
 * A null actions slot becomes an empty row content, because TopAppBar takes a non-null actions
 * lambda.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
@JvmName("TopAppBar")
fun TopAppBarOf(
    title: @Composable () -> Unit,
    navigationIcon: @Composable () -> Unit,
    actions: (@Composable RowScope.() -> Unit)?,
) = TopAppBar(title, navigationIcon = navigationIcon, actions = actions ?: {})
