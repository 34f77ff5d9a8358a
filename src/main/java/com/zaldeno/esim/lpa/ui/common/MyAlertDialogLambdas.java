/*
 * Holds three composable lambda singletons for MyAlertDialog, created once when the class
 * initializes and reused by reference.
 */
package com.zaldeno.esim.lpa.ui.common;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class MyAlertDialogLambdas {
    /**
     * Each label wraps a different DialogButtonLabel field under its own key, so the two lambdas
     * stay distinct.
     */
    public static final ComposableLambda cancelLabel = ComposableLambdaKt.composableLambdaInstance(-366422210, false, DialogButtonLabel.myAlertDialogFirstContent);
    public static final ComposableLambda confirmLabel = ComposableLambdaKt.composableLambdaInstance(-1136077195, false, DialogButtonLabel.myAlertDialogSecondContent);
    /**
     * Key 1719752163 matches the trace key of DialogPreviewLambdas case 3. The other two lambdas
     * here wrap DialogButtonLabel.
     */
    public static final ComposableLambda myAlertDialogPreview = ComposableLambdaKt.composableLambdaInstance(1719752163, false, DialogPreviewLambdas.myAlertDialogContent);
}
