/*
 * Renders the body of the text input dialog as one MyTextField. The call is skipped when the
 * changed mask and composer allow it, and wrapped in trace markers when tracing runs.
 */
package com.zaldeno.esim.lpa.ui.common;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Content slot for the text input dialog: a single MyTextField bound to the captured text, placeholder
 * and change callback.
 */
public final class TextInputDialogContent implements Function2 {
    public final String text;
    public final String placeholder;
    public final Function1 onTextChange;

    public TextInputDialogContent(String text, String placeholder, Function1 onTextChange) {
        this.text = text;
        this.placeholder = placeholder;
        this.onTextChange = onTextChange;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // Skips only when the low two bits of the mask are 2 and the composer can skip: 2 or 6 may
        // skip, while 3 always renders.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-458273068, intValue, -1, "com.zaldeno.esim.lpa.ui.common.TextInputDialog.<anonymous> (TextFieldDialog.kt:44)");
            }
            // Passes 0 as the changed mask of MyTextField, so no change information from this
            // lambda's mask reaches it.
            MyTextFieldKt.MyTextField(this.text, this.placeholder, this.onTextChange, composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
