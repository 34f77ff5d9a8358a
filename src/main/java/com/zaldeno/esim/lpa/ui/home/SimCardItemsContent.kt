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
    onCardSelect: (SimCard) -> Unit,
    onCardDelete: (SimCard) -> Unit,
    onCardRename: (SimCard) -> Unit,
    onCardEdit: (String, String) -> Unit,
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val simCard = cards[index]
    // The select/delete callback is built once per card and passed through the click wrapper.
    val onDelete = ClickThrottle.rememberThrottledClick(
        remember(simCard, onCardSelect, onCardDelete) {
            // Keyed on the card and both callbacks, so the action is rebuilt only when one of them
            // changes.
            CallbackAction(simCard, onCardSelect, onCardDelete, 2)
        }
    )
    simCardListItem(
        simCard,
        {
            onCardRename(simCard)
        },
        onDelete,
        // The typed nickname goes on with this card's ICCID.
        HomeContentLambda(1, onCardEdit, simCard)
    )
}
