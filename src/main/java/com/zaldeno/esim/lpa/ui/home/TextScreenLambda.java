package com.zaldeno.esim.lpa.ui.home;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for simTab. It replays the row scope, label, enabled and selected flags, and
 * click handler from the first call.
 */
public final class TextScreenLambda implements Function2 {
    public final RowScopeInstance rowScope;
    public final String text;
    public final boolean enabled;
    public final boolean selected;
    public final Function0 onClick;
    public final int changedBits;

    public TextScreenLambda(RowScopeInstance rowScopeInstance, String str, boolean z, boolean z2,
                     Function0 function0, int i) {
        this.rowScope = rowScopeInstance;
        this.text = str;
        this.enabled = z;
        this.selected = z2;
        this.onClick = function0;
        this.changedBits = i;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        // Bit 0 forces the restarted tab to recompose; the passed Integer is only null-checked.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
        boolean selected = this.selected;
        Function0 onClick = this.onClick;
        SimTabContentKt.simTab(rowScope, text, enabled, selected, onClick, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
