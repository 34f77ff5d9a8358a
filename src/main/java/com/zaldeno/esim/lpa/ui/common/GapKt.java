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
     * changed holds the changed flags and defaults the default mask; bit 0 of defaults means the caller left the
     * size at its default.
     */
    public static final void Gap(float size, Composer composer, int changed, int defaults) {
        Composer startRestartGroup = composer.startRestartGroup(1956520328);
        int sizeDefaulted = defaults & 1;
        int dirty;
        if (sizeDefaulted != 0) {
            // A defaulted size is marked static, so it never counts as changed.
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            // Otherwise size is compared with its stored slot: 4 means changed, 2 means unchanged.
            dirty = (startRestartGroup.changed(size) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Skipping happens only when the size is known unchanged and the composer allows it.
        if ((dirty & 3) == 2 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            // Default gap of 8 dp when no size was passed
            if (sizeDefaulted != 0) {
                size = 8f;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1956520328, dirty, -1, "com.zaldeno.esim.lpa.ui.common.Gap (Gap.kt:10)");
            }
            BoxKt.Box(ComposeJava.size(Modifier.Companion, size), startRestartGroup, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // The original changed and defaults are captured, not dirty, so each restart again resolves a
            // default size to 8 dp.
            endRestartGroup.updateScope(new GapLambda(size, changed, defaults));
        }
    }
}
