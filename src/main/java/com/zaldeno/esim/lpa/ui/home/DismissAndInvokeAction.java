/*
 * Callback that clears a boolean MutableState and then runs onConfirm. All three kind branches do
 * the same two steps, so kind does not change the result.
 */
package com.zaldeno.esim.lpa.ui.home;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissAndInvokeAction implements Function0 {
    public final int kind;
    public final Function0 onConfirm;
    public final MutableState state;

    /**
     * kind is the last parameter here but the first field; any value other than 0 or 1 takes the
     * default branch.
     */
    public DismissAndInvokeAction(Function0 onConfirm, MutableState state, int kind) {
        this.kind = kind;
        this.onConfirm = onConfirm;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                // Clearing the state first leaves it false even if onConfirm throws.
                state.setValue(false);
                onConfirm.invoke();
                return Unit.INSTANCE;
            }
            case 1: {
                state.setValue(false);
                onConfirm.invoke();
                return Unit.INSTANCE;
            }
            default: {
                state.setValue(false);
                onConfirm.invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
