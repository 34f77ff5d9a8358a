/*
 * Replays SimCardDetailListTile when Compose restarts its scope: the constructor stores title,
 * value, the copyable flag, the changed flags and the default flags, and invoke passes them back
 * with the composer it receives.
 */
package com.zaldeno.esim.lpa.ui.sim_card_detail;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart body for SimCardDetailListTile that replays the call with the stored arguments.
 */
public final class SimCardDetailListTileRecompose implements Function2 {

    public final String title;
    public final String value;
    public final boolean copyable;
    /**
     * Changed flags of the first call; for example 8 becomes 9 before updateChangedFlags.
     */
    public final int changedFlags;
    /**
     * Passed unchanged on each replay, so the tile receives the same value as on the first call.
     */
    public final int defaultFlags;

    public SimCardDetailListTileRecompose(String title, String value, boolean copyable, int changedFlags, int defaultFlags) {
        this.title = title;
        this.value = value;
        this.copyable = copyable;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The incoming int is ignored. The stored changed flags are used with the lowest bit set,
        // which Compose reads as a forced recomposition. The stored defaultFlags pass through unchanged.
        SimCardDetailScreenKt.SimCardDetailListTile(this.title, this.value, this.copyable, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
