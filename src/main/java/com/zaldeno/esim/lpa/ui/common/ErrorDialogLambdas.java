/*
 * Holds two composable lambda singletons for the error dialog, each built once when the class
 * initializes.
 */
package com.zaldeno.esim.lpa.ui.common;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ErrorDialogLambdas {
    public static final ComposableLambda confirmLabel = ComposableLambdaKt.composableLambdaInstance(1517540582, false, ErrorDialogContent.firstContent);
    /**
     * Key 1957437887 matches the trace key of DialogPreviewLambdas case 2.
     */
    public static final ComposableLambda errorDialogPreview = ComposableLambdaKt.composableLambdaInstance(1957437887, false, DialogPreviewLambdas.errorDialogContent);
}
