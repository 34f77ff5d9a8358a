/*
 * Draws the splash preview: unless Compose can skip, it remembers a RouteProvider once as the
 * navigate-to-home callback and calls SplashScreen with null first and that callback, wrapped in
 * trace calls while a trace runs. One static instance serves every use.
 */
package com.zaldeno.esim.lpa.ui.splash;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.zaldeno.esim.lpa.RouteProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Body of splashPreviewLambda, which shows SplashScreen with null as its first argument.
 */
public final class SplashPreviewLambda implements Function2 {

    public static final SplashPreviewLambda instance = new SplashPreviewLambda();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Changed 2 with a skipping composer skips the preview; any other value in the low two
        // bits draws it.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                // This trace key equals the key splashPreviewLambda is registered with in
                // SplashSingletons.
                ComposerKt.traceEventStart(1832732669, changed, -1, "com.zaldeno.esim.lpa.ui.splash.ComposableSingletons$SplashScreenKt.lambda-2.<anonymous> (SplashScreen.kt:55)");
            }
            // Keeps the remembered callback's slot in a group of its own; endReplaceGroup must
            // follow before SplashScreen is called.
            composer.startReplaceGroup(-508951154);

            Object rememberedValue = composer.rememberedValue();
            // Created only on first composition, so SplashScreen receives the same callback on
            // later recompositions.
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new RouteProvider(20);
                composer.updateRememberedValue(rememberedValue);
            }
            // The cast relies on this group's slot holding only the RouteProvider stored just
            // above.
            Function0 onNavigateToHome = (Function0) rememberedValue;
            composer.endReplaceGroup();

            SplashScreenKt.SplashScreen(null, onNavigateToHome, composer, 48, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
