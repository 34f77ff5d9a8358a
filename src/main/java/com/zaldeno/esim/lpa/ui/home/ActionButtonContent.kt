/*
 * Renders a full-size button showing HomeContentLambdas.viewLogsLabel as a lazy list item. Its
 * click runs the stored onClick, wrapped first by InvokeAction and then by
 * ClickThrottle.rememberThrottledClick.
 */
package com.zaldeno.esim.lpa.ui.home

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.zaldeno.esim.lpa.ui.common.ClickThrottle

class ActionButtonContent(private val onClick: () -> Unit) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // Keyed on onClick, so the wrapper is rebuilt only when a different callback is passed,
        // not on every recomposition.
        val action = remember(onClick) { InvokeAction(onClick, 1) as () -> Unit }
        Button(
            ClickThrottle.rememberThrottledClick(action),
            modifier = Modifier.fillMaxSize(),
            content = { HomeContentLambdas.viewLogsLabel(this, currentComposer, 0) }
        )
    }
}
