/*
 * Re-runs LpaNavGraph.Show when Compose restarts its scope. invoke casts the first argument to the
 * Composer and calls Show with the mask saved in changed, not with the mask it is given.
 */
package com.zaldeno.esim.lpa;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda that calls LpaNavGraph.Show again with the changed mask captured when it was created.
 */
public final class NavGraphRecompose implements Function2 {
    /**
     * Fixed at construction, so every restart through this object starts from the mask of the pass
     * that built it.
     */
    public final int changed;

    public NavGraphRecompose(int changed) {
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // OR with 1 sets bit 0, which marks the restarted call as forced; updateChangedFlags then
        // adapts the mask for the new pass.
        LpaNavGraph.Show(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
