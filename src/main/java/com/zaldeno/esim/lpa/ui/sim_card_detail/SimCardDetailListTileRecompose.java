package com.zaldeno.esim.lpa.ui.sim_card_detail;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart body for SimCardDetailListTile that replays the call with the stored arguments.
 */
public final class SimCardDetailScreenLambda implements Function2 {

    public final String title;
    public final String subtitle;
    public final boolean loading;
    public final int changedFlags;
    public final int flags;

    public SimCardDetailScreenLambda(String str, String str2, boolean z, int i, int i2) {
        this.title = str;
        this.subtitle = str2;
        this.loading = z;
        this.changedFlags = i;
        this.flags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The incoming int is ignored. The stored changed flags are used with the lowest bit set,
        // which Compose reads as a forced recomposition. The stored flags pass through unchanged.
        SimCardDetailScreenKt.SimCardDetailListTile(this.title, this.subtitle, this.loading, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.flags);
        return Unit.INSTANCE;
    }
}
