/*
 * Hides a visibility flag and then passes the selected slot's EID to a callback. The EID is read
 * from homeState when the action runs, not when it is constructed. Both kinds run the same steps.
 */
package com.zaldeno.esim.lpa.ui.home;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class HomeItemClickAction implements Function0 {
    public final Function1 callback;
    public final HomeUiState homeState;
    public final int kind;
    public final MutableState visible;

    public HomeItemClickAction(Function1 callback, HomeUiState homeState, MutableState visible, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.homeState = homeState;
        this.visible = visible;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The flag is cleared before the callback runs, so the callback already sees it as
                // false.
                this.visible.setValue(Boolean.FALSE);
                String eid = this.homeState.getSelectedSlot().getEid();
                this.callback.invoke(eid);
                return Unit.INSTANCE;
            default:
                this.visible.setValue(Boolean.FALSE);
                String eid2 = this.homeState.getSelectedSlot().getEid();
                this.callback.invoke(eid2);
                return Unit.INSTANCE;
        }
    }
}
