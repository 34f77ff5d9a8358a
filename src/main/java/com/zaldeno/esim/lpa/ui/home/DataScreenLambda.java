package com.zaldeno.esim.lpa.ui.home;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zaldeno.esim.lpa.data.SimCard;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for simCardListItem. It replays the captured SimCard and three callbacks in the
 * original order when the scope is recomposed.
 */
public final class DataScreenLambda implements Function2 {
    public final SimCard source;
    public final Function0 onBack;
    public final Function0 onRefresh;
    public final Function1 onSelect;
    public final int changedBits;

    public DataScreenLambda(SimCard simCard, Function0 function0, Function0 function02, Function1 function1, int i) {
        this.source = simCard;
        this.onBack = function0;
        this.onRefresh = function02;
        this.onSelect = function1;
        this.changedBits = i;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Number) o1).intValue();
        // Bit 0 forces the restarted call to run instead of skipping.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
        SimTabContentKt.simCardListItem(source, onBack, onRefresh, onSelect, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
