/*
 * Replays simTab when Compose restarts its scope: it stores the row scope, title, selected and
 * enabled flags, click callback and changed flags, and invoke passes them back with the composer
 * it is given.
 */
package com.zaldeno.esim.lpa.ui.home;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for simTab. It replays the row scope, title, selected and enabled flags, and
 * click handler from the first call.
 */
public final class SimTabRenderer implements Function2 {
    public final RowScopeInstance rowScope;
    public final String title;
    public final boolean selected;
    public final boolean enabled;
    public final Function0 onClick;
    /**
     * Changed flags of the first call; for example 2 becomes 3 before updateChangedFlags.
     */
    public final int changedBits;

    public SimTabRenderer(RowScopeInstance rowScope, String title, boolean selected, boolean enabled,
                     Function0 onClick, int changedBits) {
        this.rowScope = rowScope;
        this.title = title;
        this.selected = selected;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Bit 0 forces the restarted tab to recompose; the passed Integer is only null-checked.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
        // Title and flags are the captured values, so a changed title reaches the tab only through
        // a new renderer.
        SimTabContentKt.simTab(rowScope, title, selected, enabled, onClick, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
