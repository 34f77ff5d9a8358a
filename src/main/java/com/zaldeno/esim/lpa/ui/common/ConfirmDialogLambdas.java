/*
 * Holds three composable lambda singletons, each wrapping a shared function object under a fixed
 * key, so every use refers to the same instance.
 */
package com.zaldeno.esim.lpa.ui.common;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ConfirmDialogLambdas {
    public static final ComposableLambda confirmLabel = ComposableLambdaKt.composableLambdaInstance(1818769471, false, DialogButtonLabel.confirmDialogFirstContent);

    /**
     * Key 14194484 matches the trace key of DialogPreviewLambdas case 0, and case 1 there passes
     * this instance as the content slot of ConfirmDialog.Show.
     */
    public static final ComposableLambda confirmDialogPreviewContent = ComposableLambdaKt.composableLambdaInstance(14194484, false, DialogPreviewLambdas.confirmDialogContent);

    public static final ComposableLambda confirmDialogActionPreview = ComposableLambdaKt.composableLambdaInstance(-1696073457, false, DialogPreviewLambdas.confirmDialogActionContent);
}
