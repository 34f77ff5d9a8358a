/*
 * Writes a Boolean MutableState when invoked, and kind picks the action. Kind 0 flips the current
 * value. Kinds 1, 2, 3, 5 and 6 store false. Kinds 4, 7 and every other value store true.
 */
package com.zaldeno.esim.lpa.ui.home;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HomeDialogStateSetter implements Function0 {
    public final int kind;
    public final MutableState state;

    public HomeDialogStateSetter(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                MutableState mutableState = this.state;
                // The toggle unboxes the current value, so the state must already hold a non-null
                // Boolean. For example, true becomes false, and the next call makes it true again.
                mutableState.setValue(Boolean.valueOf(true ^ ((Boolean) mutableState.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 1:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 2:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 3:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 4:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 5:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 6:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 7:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
