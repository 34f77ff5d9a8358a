/*
 * Holds the logs screen's fixed composable lambdas, each wrapped once at class load so callers
 * reuse one ComposableLambda instead of building a new one on every composition.
 */
package com.zaldeno.esim.lpa.ui.logs;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class LogsComposables {
    /**
     * Each integer key matches the key that the wrapped body passes to traceEventStart, which ties
     * the wrapper and its trace events to the same group.
     */
    public static final ComposableLambda titleLambda = ComposableLambdaKt.composableLambdaInstance(-160513665, false, LogsScreenLambda.TitleInstance);
    public static final ComposableLambda backIconLambda = ComposableLambdaKt.composableLambdaInstance(-2088035648, false, LogsScreenLambda.BackIconInstance);
    public static final ComposableLambda shareIconLambda = ComposableLambdaKt.composableLambdaInstance(975243281, false, ShareIconLambda.INSTANCE);
    public static final ComposableLambda previewLambda = ComposableLambdaKt.composableLambdaInstance(-1012991110, false, LogsScreenLambda.PreviewInstance);
}
