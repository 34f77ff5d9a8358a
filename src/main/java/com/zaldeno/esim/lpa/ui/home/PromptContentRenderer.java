/*
 * Replays promptContent when Compose restarts its scope, using the image and string resource ids
 * and the flags stored at construction.
 */
package com.zaldeno.esim.lpa.ui.home;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda that calls promptContent again with the saved image, text and flags when its
 * scope recomposes.
 */
public final class PromptContentRenderer implements Function2 {
    public final int imageResId;
    /**
     * Flags of the first call; for example 2 reaches promptContent as 3 before updateChangedFlags.
     */
    public final int flags;
    public final int stringResId;

    /**
     * Parameters come in promptContent's order, image then string then flags, although the fields
     * are declared in a different order.
     */
    public PromptContentRenderer(int imageResId, int stringResId, int flags) {
        this.imageResId = imageResId;
        this.stringResId = stringResId;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // OR-ing in 1 sets the force bit so the repeated call is not skipped. The incoming int is
        // ignored.
        SimTabContentKt.promptContent(this.imageResId, this.stringResId, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
