/*
 * Click callback whose behaviour is fixed at construction: when flag is true it sets the shared
 * MutableState to true, and otherwise it runs fallback. It never does both and always returns
 * Unit.
 */
package com.zaldeno.esim.lpa.ui.common;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SetFlagOrInvoke implements Function0 {
    public final boolean flag;
    public final Function0 fallback;
    public final MutableState state;

    public SetFlagOrInvoke(boolean flag, Function0 fallback, MutableState state) {
        this.flag = flag;
        this.fallback = fallback;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        if (this.flag) {
            this.state.setValue(true);
        } else {
            this.fallback.invoke();
        }
        return Unit.INSTANCE;
    }
}
