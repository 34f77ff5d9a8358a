/*
 * Draws one of three composable bodies chosen by kind, and each body reads payload as a different
 * type. The class is a Function3 so it can be passed where a (scope, composer, changed) lambda is
 * expected. invoke forwards to content, which calls Content. Kind 0 wraps HomeComposeLambda in a
 * Panel, kind 1 builds a throttled icon button from a callback, and any other kind lists the
 * fields of a SimCardDetailUiState.
 */
package com.zaldeno.esim.lpa.ui.home

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.zaldeno.esim.lpa.ui.common.ClickThrottle
import com.zaldeno.esim.lpa.R
import com.zaldeno.esim.lpa.ui.common.Gap
import com.zaldeno.esim.lpa.ui.common.Panel
import com.zaldeno.esim.lpa.ui.logs.LogsComposables
import com.zaldeno.esim.lpa.ui.sim_card_detail.SimCardDetailListTile
import com.zaldeno.esim.lpa.ui.sim_card_detail.SimCardDetailUiState

/**
 * payload and kind must agree: a payload of the wrong type for the chosen kind fails with a
 * ClassCastException inside Content.
 */
class HomeSectionContent(private val payload: Any?, private val kind: Int) : Function3<Any, Composer, Int, Unit> {
    // The lowered callers hand this to rememberComposableLambda, which calls it as (scope, composer, changed).
    private val content: @Composable (Any) -> Unit = { Content() }

    /**
     * The scope, composer and changed values are passed to content unchanged, and Content itself
     * never reads the scope.
     */
    override fun invoke(scope: Any, composer: Composer, changed: Int) {
        (content as ComposableLambda).invoke(scope, composer, changed)
    }

    @Composable
    fun Content() {
        when (kind) {
            // Phone tab: panel holding the slot state
            0 -> Panel { HomeComposeLambda(payload, 1).invoke(currentComposer, 0) }
            // Logs screen: top app bar action button
            1 -> {
                val onClick = payload as () -> Unit
                // Keyed on onClick, so the InvokeAction wrapper with 6 is created once per
                // distinct callback and reused across recompositions.
                val action = remember(onClick) { InvokeAction(onClick, 6) as () -> Unit }
                IconButton(
                    onClick = ClickThrottle.rememberThrottledClick(action),
                    content = { LogsComposables.shareIconLambda(currentComposer, 0) }
                )
            }
            // SIM card detail: list of the card's properties
            else -> {
                val state = payload as SimCardDetailUiState
                val eidLabel = stringResource(R.string.eid)
                // Only the EID and ICCID rows pass true as the third argument.
                SimCardDetailListTile(eidLabel, state.eid, true)
                SimCardDetailListTile(stringResource(R.string.sim_card_name), state.name)
                SimCardDetailListTile(stringResource(R.string.sim_card_provider), state.provider)
                SimCardDetailListTile(stringResource(R.string.nickname), state.nickname)
                // Gap separates the name, provider and nickname rows from the ICCID, status and
                // type rows.
                Gap()
                SimCardDetailListTile(stringResource(R.string.iccid), state.iccid, true)
                val statusLabel = stringResource(R.string.status)
                val status = if (state.isEnabled) {
                    stringResource(R.string.enabled)
                } else {
                    stringResource(R.string.disabled)
                }
                SimCardDetailListTile(statusLabel, status)
                val typeLabel = stringResource(R.string.sim_card_type)
                // Only the exact strings "0" and "1" get their own label; any other value, for
                // example "2", shows the operational label.
                val type = when (state.type) {
                    "0" -> stringResource(R.string.sim_card_type_test)
                    "1" -> stringResource(R.string.sim_card_type_provisioning)
                    else -> stringResource(R.string.sim_card_type_operational)
                }
                SimCardDetailListTile(typeLabel, type)
            }
        }
    }
}
