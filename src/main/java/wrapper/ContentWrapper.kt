package wrapper

import androidx.compose.runtime.Composable

/** Called by LambdaRenderer's restart; shows its content. */
@Composable
fun ContentWrapper(content: @Composable () -> Unit) = content()
