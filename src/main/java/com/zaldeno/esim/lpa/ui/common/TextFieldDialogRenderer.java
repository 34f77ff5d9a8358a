/*
 * Captures the eleven constructor arguments of a TextInputDialog.Show call so that a recompose
 * scope restart can call it again. invoke unpacks the fields in constructor order and adds the
 * composer it receives. It also sets bit 0 of the changed mask and passes the default mask on
 * unchanged.
 */
package com.zaldeno.esim.lpa.ui.common;

import androidx.compose.material3.ButtonColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for TextInputDialog.Show. It holds every argument of the text field dialog so a recomposition
 * replays the call unchanged.
 */
public final class TextFieldDialogRenderer implements Function2 {
    public final String title;
    /**
     * Final like every field, so each replay shows the text recorded at construction; different
     * text needs a new instance.
     */
    public final String text;
    public final Function1 onTextChange;
    public final String placeholder;
    public final Function0 onConfirm;
    public final Function0 onDismiss;
    public final ButtonColors confirmColors;
    public final ButtonColors dismissColors;
    public final boolean enabled;
    public final int flags;
    /**
     * Default mask forwarded as is; only flags is adjusted on replay.
     */
    public final int extraFlags;

    public TextFieldDialogRenderer(String title, String text, Function1 onTextChange, String placeholder, Function0 onConfirm,
                                   Function0 onDismiss, ButtonColors confirmColors, ButtonColors dismissColors, boolean enabled,
                                   int flags, int extraFlags) {
        this.title = title;
        this.text = text;
        this.onTextChange = onTextChange;
        this.placeholder = placeholder;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.confirmColors = confirmColors;
        this.dismissColors = dismissColors;
        this.enabled = enabled;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // flags | 1 sets bit 0 before updateChangedFlags remaps it (for example 0 becomes 1), so
        // the replay is marked as forced.
        TextInputDialog.Show(this.title, this.text, this.onTextChange, this.placeholder, this.onConfirm, this.onDismiss, this.confirmColors,
                this.dismissColors, this.enabled, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.extraFlags);
        return Unit.INSTANCE;
    }
}
