/*
 * Replays an InputAddSimCardContent call when Compose restarts its recompose scope. The
 * constructor stores every argument plus the caller's changed flags. invoke passes them back
 * unchanged, together with the composer it receives. The changed value handed to invoke is unboxed
 * and otherwise ignored.
 */
package com.zaldeno.esim.lpa.ui.input_add_sim_card;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class InputAddSimCardRecompose implements Function2 {
    public final InputAddSimCardUiState state;

    public final Function0 onSubscribe;

    public final Function1 onNavigateBack;

    public final Function0 onCancelSubscribe;

    public final Function1 onSubmitConfirmCode;

    public final Function1 onMatchingIdChanged;

    public final Function1 onSmdpAddressChanged;

    public final int changedFlags;

    /**
     * Constructor parameters arrive in the content call's order, with onSmdpAddressChanged before
     * onMatchingIdChanged, which differs from the field declaration order.
     */
    public InputAddSimCardRecompose(InputAddSimCardUiState inputAddSimCardUiState, Function1 onNavigateBack, Function0 onSubscribe, Function0 onCancelSubscribe, Function1 onSubmitConfirmCode, Function1 onSmdpAddressChanged, Function1 onMatchingIdChanged, int changedFlags) {
        this.state = inputAddSimCardUiState;
        this.onNavigateBack = onNavigateBack;
        this.onSubscribe = onSubscribe;
        this.onCancelSubscribe = onCancelSubscribe;
        this.onSubmitConfirmCode = onSubmitConfirmCode;
        this.onSmdpAddressChanged = onSmdpAddressChanged;
        this.onMatchingIdChanged = onMatchingIdChanged;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The stored flags get their low bit set, which Compose reads as a forced call, and then
        // pass through updateChangedFlags. As a result the replayed call does not skip itself on
        // unchanged arguments.
        InputAddSimCardScreenKt.InputAddSimCardContent(this.state, this.onNavigateBack, this.onSubscribe, this.onCancelSubscribe, this.onSubmitConfirmCode, this.onSmdpAddressChanged, this.onMatchingIdChanged, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
