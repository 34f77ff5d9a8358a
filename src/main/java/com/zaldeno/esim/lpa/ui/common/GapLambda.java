/*
 * Restart callback that Gap registers with its recompose scope. It holds the size and the original
 * changed and defaults masks, so a restart re-enters Gap with the same inputs.
 */
package com.zaldeno.esim.lpa.ui.common;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class GapLambda implements Function2 {
    public final float size;
    public final int changed;
    public final int defaults;

    public GapLambda(float size, int changed, int defaults) {
        this.size = size;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // With bit 0 set, dirty & 3 in Gap can never equal 2, so a restart never takes the skip
        // path; for example, changed 0 becomes 1 here.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // defaults is passed unchanged so the default-size bit survives the restart.
        GapKt.Gap(size, composer, updateChangedFlags, defaults);
        return Unit.INSTANCE;
    }
}
