/*
 * Replays a MyAlertDialog.Show call when Compose restarts its recompose scope. The constructor
 * captures all seven dialog arguments and the two int masks. invoke passes them back in the same
 * order, together with the composer it is handed, so nothing is recomputed between runs.
 */
package com.zaldeno.esim.lpa.ui.common;

import androidx.compose.material3.ButtonColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda that re-invokes MyAlertDialog.Show with the captured dialog arguments each time its recompose
 * scope runs again.
 */
public final class AlertDialogRenderer implements Function2 {
    public final String title;
    public final String message;
    public final Function0 onConfirm;
    public final Function0 onDismiss;
    public final Function0 onCancel;
    public final ButtonColors confirmColors;
    public final ButtonColors dismissColors;
    /**
     * Changed mask from the recorded call; invoke sets bit 0 on it before forwarding it.
     */
    public final int flags;
    /**
     * Passed through untouched as the last argument of Show, unlike flags.
     */
    public final int extraFlags;

    public AlertDialogRenderer(String title, String message, Function0 onConfirm, Function0 onDismiss, Function0 onCancel,
                               ButtonColors confirmColors, ButtonColors dismissColors, int flags, int extraFlags) {
        this.title = title;
        this.message = message;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.onCancel = onCancel;
        this.confirmColors = confirmColors;
        this.dismissColors = dismissColors;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // OR-ing 1 sets bit 0 of the changed mask before updateChangedFlags adjusts it (for
        // example 6 becomes 7). This marks the replayed call as forced rather than as an
        // unchanged, skippable one.
        MyAlertDialog.Show(this.title, this.message, this.onConfirm, this.onDismiss, this.onCancel, this.confirmColors, this.dismissColors, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.extraFlags);
        return Unit.INSTANCE;
    }
}
