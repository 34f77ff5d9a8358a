package com.zaldeno.esim.lpa.ui.common;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

public abstract class GapKt {
    /**
     * i holds the changed flags and i2 the default mask; bit 0 of i2 means the caller left the
     * size at its default.
     */
    public static final void Gap(float f, Composer composer, int i, int i2) {
        Composer startRestartGroup = composer.startRestartGroup(1956520328);
        int i3 = i2 & 1;
        int dirty;
        if (i3 != 0) {
            // A defaulted size is marked static, so it never counts as changed.
            dirty = i | 6;
        } else if ((i & 6) == 0) {
            // Otherwise f is compared with its stored slot: 4 means changed, 2 means unchanged.
            dirty = (startRestartGroup.changed(f) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        // Skipping happens only when the size is known unchanged and the composer allows it.
        if ((dirty & 3) == 2 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            // Default gap of 8 dp when no size was passed
            if (i3 != 0) {
                f = 8f;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1956520328, dirty, -1, "com.zaldeno.esim.lpa.ui.common.Gap (Gap.kt:10)");
            }
            BoxKt.Box(ComposeJava.size(Modifier.Companion, f), startRestartGroup, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // The original i and i2 are captured, not dirty, so each restart again resolves a
            // default size to 8 dp.
            endRestartGroup.updateScope(new GapLambda(f, i, i2));
        }
    }
}
