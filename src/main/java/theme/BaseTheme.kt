/*
 * Wraps composable content in MaterialTheme with the default light color scheme only; from Java
 * the function sits in class BaseTheme.
 */
@file:JvmName("BaseTheme")

package theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable

/**
 * The app's Material 3 theme; every screen sits inside it (MainActivityComposeLambda).
 */
@Composable
fun AppTheme(content: @Composable () -> Unit) {
    MaterialTheme(colorScheme = lightColorScheme(), content = content)
}
