/*
 * Callback that writes a fixed value into a shared MutableIntState: kind 0 writes 0 and any other
 * kind writes 1. For example, kind 5 writes 1, so instances built on the same state can set it
 * back and forth between 0 and 1.
 */
package com.zaldeno.esim.lpa.ui.home;

import androidx.compose.runtime.MutableIntState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SetIntStateAction implements Function0 {
    public final int kind;
    public final MutableIntState state;

    public SetIntStateAction(MutableIntState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                state.setIntValue(0);
                return Unit.INSTANCE;
            }
            default: {
                state.setIntValue(1);
                return Unit.INSTANCE;
            }
        }
    }
}
