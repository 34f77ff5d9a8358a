package com.zaldeno.esim.lpa;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Two composable bodies in one class: index 0 calls LpaNavGraph.Show, and any other index applies AppTheme
 * around lambda1.
 */
public final class MainActivityComposeLambda implements Function2 {
    public static final MainActivityComposeLambda LAMBDA_1 = new MainActivityComposeLambda(0);
    public static final MainActivityComposeLambda LAMBDA_2 = new MainActivityComposeLambda(1);
    public final int index;

    public MainActivityComposeLambda(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.index) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // By the Compose convention, low bits equal to 2 mean no argument changed, so the
                // group is skipped when the composer allows skipping.
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        // Trace keys must equal the keys given to composableLambdaInstance in
                        // MainActivityLambdas.
                        ComposerKt.traceEventStart(1362445826, intValue, -1, "com.zaldeno.esim.lpa.ComposableSingletons$MainActivityKt.lambda-1.<anonymous> (MainActivity.kt:24)");
                    }
                    LpaNavGraph.Show(composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            // Every index other than 0 lands here, not only 1.
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                if ((intValue2 & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(5520859, intValue2, -1, "com.zaldeno.esim.lpa.ComposableSingletons$MainActivityKt.lambda-2.<anonymous> (MainActivity.kt:23)");
                    }
                    // This nests the LAMBDA_1 group inside the LAMBDA_2 group.
                    theme.BaseTheme.AppTheme((Function2) MainActivityLambdas.lambda1, composer2, 6);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
