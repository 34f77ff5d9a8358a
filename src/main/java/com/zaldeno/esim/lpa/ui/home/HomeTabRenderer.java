/*
 * Replays a HomeTab call when Compose restarts its scope. The constructor stores every argument,
 * and invoke passes them back to HomeScreenKt.HomeTab with the composer it is given. The changed
 * flags come from the captured changedBits with bit 0 set, via updateChangedFlags, so the changed
 * value handed to invoke plays no part.
 */
package com.zaldeno.esim.lpa.ui.home;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for HomeTab. It holds every argument of the original call so recomposition
 * repeats it with the same row scope, flag, resources and click handler.
 */
public final class HomeTabRenderer implements Function2 {
    public final RowScopeInstance rowScope;
    public final boolean isSelected;
    public final int labelRes;
    public final int unselectedIconRes;
    public final int selectedIconRes;
    public final Function0 onClick;
    /**
     * Changed flags from the first call, kept for every replay; for example 4 becomes 5 before it
     * reaches updateChangedFlags.
     */
    public final int changedBits;

    public HomeTabRenderer(RowScopeInstance rowScopeInstance, boolean selected, int label, int unselectedIcon, int selectedIcon,
                        Function0 click, int changed) {
        rowScope = rowScopeInstance;
        isSelected = selected;
        labelRes = label;
        unselectedIconRes = unselectedIcon;
        selectedIconRes = selectedIcon;
        onClick = click;
        changedBits = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Only the captured changedBits feed the restart; the incoming Integer is null-checked and
        // otherwise ignored.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
        // All values go in positionally, so the field order used here must follow HomeTab's
        // parameter order.
        HomeScreenKt.HomeTab(rowScope, isSelected, labelRes, unselectedIconRes, selectedIconRes, onClick, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
