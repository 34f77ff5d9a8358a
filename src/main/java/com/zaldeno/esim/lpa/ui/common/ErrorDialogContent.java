/*
 * One shared DialogButtonLabel for the confirm string, created once when the class loads.
 */
package com.zaldeno.esim.lpa.ui.common;

import com.zaldeno.esim.lpa.R;

/** The error dialog's button label, wrapped by ErrorDialogLambdas. */
public final class ErrorDialogContent {
    public static final DialogButtonLabel firstContent = new DialogButtonLabel(R.string.confirm);
}
