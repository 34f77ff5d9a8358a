/*
 * Holds three composable lambda singletons, created once at class load, each wrapping a
 * HomeComposableSingletons body under a fixed group key with tracking off. The home preview slot
 * wraps the home-section body.
 */
package com.zaldeno.esim.lpa.ui.home;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class HomeLambdas {
    public static final ComposableLambda scanIcon = ComposableLambdaKt.composableLambdaInstance(
            -1322245661, false, HomeComposableSingletons.Companion.getScanIconLambda());
    public static final ComposableLambda inputIcon = ComposableLambdaKt.composableLambdaInstance(
            1432395226, false, HomeComposableSingletons.Companion.getInputIconLambda());
    public static final ComposableLambda homeContentPreview = ComposableLambdaKt.composableLambdaInstance(
            1019434045, false, HomeComposableSingletons.Companion.getHomeSectionLambda());
}
