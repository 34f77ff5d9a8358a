/*
 * On each call, sets one of two Boolean states to true, depending on whether the captured card
 * reports itself enabled at that moment. The Boolean argument is only checked for null, and its
 * value is ignored.
 */
package com.zaldeno.esim.lpa.ui.home;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class HomeStateSwitcher implements Function1 {
    public final com.zaldeno.esim.lpa.data.SimCard card;
    public final MutableState whenDisabled;
    public final MutableState whenEnabled;

    public HomeStateSwitcher(com.zaldeno.esim.lpa.data.SimCard card, MutableState whenEnabled, MutableState whenDisabled) {
        this.card = card;
        this.whenEnabled = whenEnabled;
        this.whenDisabled = whenDisabled;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Boolean) obj).getClass();
        if (this.card.isEnabled()) {
            this.whenEnabled.setValue(Boolean.TRUE);
        } else {
            this.whenDisabled.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
