/*
 * Holds three composable lambda singletons for the text field dialog: two wrap DialogButtonLabel
 * fields and one wraps the preview body.
 */
package com.zaldeno.esim.lpa.ui.common;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class TextFieldDialogLambdas {
    public static final ComposableLambda cancelLabel = ComposableLambdaKt.composableLambdaInstance(-1862555250, false, DialogButtonLabel.textFieldDialogFirstContent);
    public static final ComposableLambda confirmLabel = ComposableLambdaKt.composableLambdaInstance(1825200375, false, DialogButtonLabel.textFieldDialogSecondContent);
    /**
     * Key 378282789 matches the trace key in the default branch of DialogPreviewLambdas, which
     * index 4 reaches.
     */
    public static final ComposableLambda textFieldDialogPreview = ComposableLambdaKt.composableLambdaInstance(378282789, false, DialogPreviewLambdas.textFieldDialogContent);
}
