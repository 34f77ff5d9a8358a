/*
 * Replays BaseDialog.Show or ConfirmDialog.Show when a recompose scope restarts. The kind chosen
 * at construction selects the call. The single extra field carries the argument that differs
 * between the two calls: a Function3 for kind 0 and ButtonColors otherwise. Both branches forward
 * the captured title, message, content and confirm callback unchanged, set bit 0 of the changed
 * mask and pass the default mask through.
 */
package com.zaldeno.esim.lpa.ui.common;

import androidx.compose.material3.ButtonColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Restart lambda for two dialog composables; invoking it re-enters BaseDialog.Show or ConfirmDialog.Show with the
 * arguments captured at construction.
 */
public final class DialogRenderer implements Function2 {
    // 0 renders with a composable extra, anything else with button colors
    public final int kind;

    public final String title;

    public final String message;

    public final Function2 content;

    public final Function0 onConfirm;

    /**
     * Cast at invoke time according to kind. An extra of the wrong type for the kind throws
     * ClassCastException when the scope restarts, not at construction.
     */
    public final Object extra;

    public final int flags;

    public final int extraFlags;

    /**
     * Kind comes last among the parameters here, although it is the first field.
     */
    public DialogRenderer(String title, String message, Function2 content, Function0 onConfirm, Object extra, int flags, int extraFlags, int kind) {
        this.kind = kind;
        this.title = title;
        this.message = message;
        this.content = content;
        this.onConfirm = onConfirm;
        this.extra = extra;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // Bit 0 is set before remapping (for example flags 4 becomes 5), marking the
                // replay as forced; the default branch does the same.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                BaseDialog.Show(this.title, this.message, this.content, this.onConfirm, (Function3) this.extra, composer, updateChangedFlags, this.extraFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ConfirmDialog.Show(this.title, this.message, this.content, this.onConfirm, (ButtonColors) this.extra, composer2, updateChangedFlags2, this.extraFlags);
                return Unit.INSTANCE;
        }
    }
}
