/*
 * Draws the add-card bottom bar by calling ConfirmButtonContent with the captured state and
 * confirm callback, unless Compose reports the inputs unchanged and is skipping.
 */
package com.zaldeno.esim.lpa.ui.input_add_sim_card;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The bottom bar's content lambda: the confirm button for the current state.
 */
public final class InputAddSimCardBottomBarContent implements Function2 {
    public final InputAddSimCardUiState state;
    public final Function0 onConfirm;

    public InputAddSimCardBottomBarContent(InputAddSimCardUiState inputAddSimCardUiState, Function0 onConfirm) {
        this.state = inputAddSimCardUiState;
        this.onConfirm = onConfirm;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Skips only when the low two bits of changed equal 2 and the composer is skipping;
        // changed 2 while skipping jumps to the group end, while changed 0 draws the button.
        if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
            ConfirmButtonContentKt.ConfirmButtonContent(this.state, this.onConfirm, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
