/*
 * Two composable lambda singletons built at class load from HomeComposableSingletons bodies: an
 * empty-content body and a SIM list body backing simTabContentPreview, each with its own fixed
 * group key and tracking off.
 */
package com.zaldeno.esim.lpa.ui.home;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class HomeSectionLambdas {
    public static final ComposableLambda emptyContent = ComposableLambdaKt.composableLambdaInstance(
            -1640930910, false, HomeComposableSingletons.Companion.getEmptyContentLambda());
    public static final ComposableLambda simTabContentPreview = ComposableLambdaKt.composableLambdaInstance(
            951740189, false, HomeComposableSingletons.Companion.getSimListLambda());
}
