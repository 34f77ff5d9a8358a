package com.zaldeno.esim.lpa.ui.splash;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Built once at class init. The key 1832732669 for splashLambda matches the trace key in
 * SplashContentLambda.
 */
public abstract class SplashSingletons {

    public static final ComposableLambda splashContentLambda;
    public static final ComposableLambda splashLambda;

    static {
        splashContentLambda = ComposableLambdaKt.composableLambdaInstance(2049199432, false, SplashBackgroundLambdaKt.splashBackground);
        splashLambda = ComposableLambdaKt.composableLambdaInstance(1832732669, false, SplashContentLambda.instance);
    }
}
