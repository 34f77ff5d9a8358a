/*
 * Registers the two MainActivityComposeLambda bodies as composable lambdas under the same keys
 * they trace with, both with the tracked flag off.
 */
package com.zaldeno.esim.lpa;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class MainActivityLambdas {

    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(1362445826, false, MainActivityComposeLambda.LAMBDA_1);
    /**
     * lambda2 wraps lambda1 in AppTheme, so it is the outer content.
     */
    public static final ComposableLambda lambda2 = ComposableLambdaKt.composableLambdaInstance(5520859, false, MainActivityComposeLambda.LAMBDA_2);
}
