package com.zaldeno.esim.lpa.ui.home;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda that calls promptContent again with the saved index, count and flags when its
 * scope recomposes.
 */
public final class HomeScreenRecompose implements Function2 {
    public final int index;
    public final int flags;
    public final int count;

    public HomeScreenRecompose(int i, int i2, int i3) {
        this.index = i;
        this.count = i2;
        this.flags = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // OR-ing in 1 sets the force bit so the repeated call is not skipped. The incoming int is
        // ignored.
        SimTabContentKt.promptContent(this.index, this.count, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
