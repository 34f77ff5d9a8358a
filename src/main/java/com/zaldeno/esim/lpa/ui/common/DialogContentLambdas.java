package com.zaldeno.esim.lpa.ui.common;

import androidx.compose.runtime.Composer;

import com.zaldeno.esim.lpa.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Dialog button labels wrapped by the ConfirmDialog, MyAlertDialog and TextFieldDialog lambda
 * holders: a RowScope content showing the string label.
 */
public final class DialogContentLambdas implements Function3 {
    public static final DialogContentLambdas confirmDialogFirstContent = new DialogContentLambdas(R.string.confirm);
    public static final DialogContentLambdas myAlertDialogFirstContent = new DialogContentLambdas(R.string.cancel);
    public static final DialogContentLambdas myAlertDialogSecondContent = new DialogContentLambdas(R.string.confirm);
    public static final DialogContentLambdas textFieldDialogFirstContent = new DialogContentLambdas(R.string.cancel);
    public static final DialogContentLambdas textFieldDialogSecondContent = new DialogContentLambdas(R.string.confirm);

    public final int label;

    public DialogContentLambdas(int label) {
        this.label = label;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        ComposeJava.ButtonLabel(label, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
