package com.zaldeno.esim.lpa.ui.home;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for HomeTab. It holds every argument of the original call so recomposition
 * repeats it with the same row scope, flag, indices and click handler.
 */
public final class RowComposableLambda implements Function2 {
    public final RowScopeInstance rowScope;
    public final boolean enabled;
    public final int index;
    public final int count;
    public final int selectedIndex;
    public final Function0 onClick;
    public final int changedBits;

    public RowComposableLambda(RowScopeInstance rowScopeInstance, boolean flag, int i, int i1, int i2,
                        Function0 function0, int i3) {
        rowScope = rowScopeInstance;
        enabled = flag;
        index = i;
        count = i1;
        selectedIndex = i2;
        onClick = function0;
        changedBits = i3;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        // Only the captured changedBits feed the restart; the incoming Integer is null-checked and
        // otherwise ignored.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
        int selectedIndex = this.selectedIndex;
        Function0 onClick = this.onClick;
        HomeScreenKt.HomeTab(rowScope, enabled, index, count, selectedIndex, onClick, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
