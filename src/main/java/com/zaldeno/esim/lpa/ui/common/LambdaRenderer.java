/*
 * Replays one of two composables that take only a content lambda, chosen by kind: 0 calls
 * PanelKt.Panel and any other value calls ContentWrapperKt.ContentWrapper. The captured content
 * and mask are reused on every restart.
 */
package com.zaldeno.esim.lpa.ui.common;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import wrapper.ContentWrapperKt;

public final class LambdaRenderer implements Function2 {
    public final int kind;
    /**
     * Held as a ComposableLambda and cast to Function2 for either call.
     */
    public final ComposableLambda content;
    public final int flags;

    public LambdaRenderer(ComposableLambda content, int flags, int kind) {
        this.kind = kind;
        this.content = content;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // Setting bit 0 first (for example 2 becomes 3) marks the restarted call as
                // forced; the default branch does the same before ContentWrapper.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                PanelKt.Panel((Function2) this.content, composer, updateChangedFlags);
                break;
            default:
                Composer composer2 = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ContentWrapperKt.ContentWrapper((Function2) this.content, composer2, updateChangedFlags2);
                break;
        }
        return Unit.INSTANCE;
    }
}
