package com.zaldeno.esim.lpa.ui.home;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Two singleton section lambdas, created once at class load and shared by every caller.
 */
public abstract class HomeSectionLambdas {
    public static final ComposableLambda first = ComposableLambdaKt.composableLambdaInstance(
            -1640930910, false, HomeComposableSingletons.Companion.getSimTabLambda());
    public static final ComposableLambda second = ComposableLambdaKt.composableLambdaInstance(
            951740189, false, HomeComposableSingletons.Companion.getSimListLambda());
}
