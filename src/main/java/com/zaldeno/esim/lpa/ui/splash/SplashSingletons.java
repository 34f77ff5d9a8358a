package com.zaldeno.esim.lpa.ui.splash;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Built once at class init. The key 1832732669 for splashPreviewLambda matches the trace key in
 * SplashPreviewLambda.
 */
public abstract class SplashSingletons {

    public static final ComposableLambda splashBackgroundLambda;
    public static final ComposableLambda splashPreviewLambda;

    static {
        splashBackgroundLambda = ComposableLambdaKt.composableLambdaInstance(2049199432, false, SplashBackgroundLambdaKt.splashBackground);
        splashPreviewLambda = ComposableLambdaKt.composableLambdaInstance(1832732669, false, SplashPreviewLambda.instance);
    }
}
