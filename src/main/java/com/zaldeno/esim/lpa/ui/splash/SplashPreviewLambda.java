package com.zaldeno.esim.lpa.ui.splash;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.zaldeno.esim.lpa.RouteProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Body of splashLambda, which shows SplashScreen with null as its first argument.
 */
public final class SplashContentLambda implements Function2 {

    public static final SplashContentLambda instance = new SplashContentLambda();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                // This trace key equals the key splashLambda is registered with in
                // SplashSingletons.
                ComposerKt.traceEventStart(1832732669, intValue, -1, "com.zaldeno.esim.lpa.ui.splash.ComposableSingletons$SplashScreenKt.lambda-2.<anonymous> (SplashScreen.kt:55)");
            }
            composer.startReplaceGroup(-508951154);

            Object rememberedValue = composer.rememberedValue();
            // Created only on first composition, so SplashScreen receives the same callback on
            // later recompositions.
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new RouteProvider(20);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 routeProvider = (Function0) rememberedValue;
            composer.endReplaceGroup();

            SplashScreenKt.SplashScreen(null, routeProvider, composer, 48, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
