/*
 * A Function3 row content that ignores its scope and mask and shows one string resource as text.
 * The static fields are prebuilt instances for the dialogs' button rows and are created when the
 * class loads.
 */
package com.zaldeno.esim.lpa.ui.common;

import androidx.compose.runtime.Composer;

import com.zaldeno.esim.lpa.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Dialog button labels wrapped by the ConfirmDialog, MyAlertDialog and TextFieldDialog lambda
 * holders: a RowScope content showing the string label.
 */
public final class DialogButtonLabel implements Function3 {
    /**
     * Each field is its own instance even where the label repeats, as confirm does three times
     * here.
     */
    public static final DialogButtonLabel confirmDialogFirstContent = new DialogButtonLabel(R.string.confirm);
    public static final DialogButtonLabel myAlertDialogFirstContent = new DialogButtonLabel(R.string.cancel);
    public static final DialogButtonLabel myAlertDialogSecondContent = new DialogButtonLabel(R.string.confirm);
    public static final DialogButtonLabel textFieldDialogFirstContent = new DialogButtonLabel(R.string.cancel);
    public static final DialogButtonLabel textFieldDialogSecondContent = new DialogButtonLabel(R.string.confirm);

    /**
     * A string resource id, resolved again each time invoke runs.
     */
    public final int label;

    public DialogButtonLabel(int label) {
        this.label = label;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        // Passing 0 as the mask leaves ButtonLabel to compare the id itself.
        ComposeJava.ButtonLabel(label, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
