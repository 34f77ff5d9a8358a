package com.zaldeno.esim.lpa.ui.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.zaldeno.esim.lpa.ui.common.ClickThrottle
import com.zaldeno.esim.lpa.data.SimCard
import com.zaldeno.esim.lpa.ui.common.CallbackAction

/**
 * Returns an item builder for a lazy list; the index must be within cards.
 */
@Suppress("FunctionName")
fun SimCardItemsContent(
    cards: List<SimCard>,
    onDisableSimCard: (SimCard) -> Unit,
    onEnableSimCard: (SimCard) -> Unit,
    onNavigateToDetail: (SimCard) -> Unit,
    onNicknameChanged: (String, String) -> Unit,
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val simCard = cards[index]
    // The enable/disable callback is built once per card and passed through the click wrapper.
    val onToggleSim = ClickThrottle.rememberThrottledClick(
        remember(simCard, onDisableSimCard, onEnableSimCard) {
            // Keyed on the card and both callbacks, so the action is rebuilt only when one of them
            // changes.
            CallbackAction(simCard, onDisableSimCard, onEnableSimCard, 2)
        }
    )
    simCardListItem(
        simCard,
        {
            onNavigateToDetail(simCard)
        },
        onToggleSim,
        // The typed nickname goes on with this card's ICCID.
        HomeContentLambda(1, onNicknameChanged, simCard)
    )
}
