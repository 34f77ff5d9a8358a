/*
 * Emits the bottom bar of the add-SIM-card input screen. The bar is a Surface padded by the bottom
 * app bar's window insets, and its content is InputAddSimCardBottomBarContent built from the
 * current UI state and confirm callback. Compose calls invoke with a composer and changed flags.
 * The body is skipped when the low two bits of the flags equal 2 and the composer allows skipping.
 */
package com.zaldeno.esim.lpa.ui.input_add_sim_card;

import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import androidx.compose.material3.BottomAppBarDefaults;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import com.zaldeno.esim.lpa.ui.common.ComposeJava;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class InputAddSimCardBottomBar implements Function2 {
    public final Function0 onConfirm;
    public final InputAddSimCardUiState state;

    public InputAddSimCardBottomBar(InputAddSimCardUiState inputAddSimCardUiState, Function0 onConfirm) {
        this.state = inputAddSimCardUiState;
        this.onConfirm = onConfirm;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1022567777, changed, -1, "com.zaldeno.esim.lpa.ui.input_add_sim_card.InputAddSimCardContent.<anonymous> (InputAddSimCardScreen.kt:102)");
            }
            // The inset padding comes from BottomAppBarDefaults, so the surface keeps the same
            // clearance from the window edges as a standard bottom app bar.
            Modifier windowInsetsPadding = WindowInsetsPaddingKt.windowInsetsPadding(Modifier.Companion, BottomAppBarDefaults.INSTANCE.getWindowInsets(composer, BottomAppBarDefaults.$stable));
            // The content lambda is remembered across recompositions and updated each time with
            // the current state and onConfirm.
            ComposeJava.Surface(windowInsetsPadding, (Function2) ComposableLambdaKt.rememberComposableLambda(-1232945756, true, new InputAddSimCardBottomBarContent(this.state, this.onConfirm), composer, 54), composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
