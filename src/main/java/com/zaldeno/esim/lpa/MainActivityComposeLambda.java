/*
 * Holds the bodies of two composable lambdas in one Function2, chosen by index; each returns Unit
 * and either skips or runs its body between optional trace events.
 */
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
    /**
     * LAMBDA_1 carries index 0 and LAMBDA_2 index 1; these are the instances MainActivityLambdas
     * wraps.
     */
    public static final MainActivityComposeLambda LAMBDA_1 = new MainActivityComposeLambda(0);
    public static final MainActivityComposeLambda LAMBDA_2 = new MainActivityComposeLambda(1);
    public final int index;

    public MainActivityComposeLambda(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.index) {
            case 0:
                Composer composer = (Composer) composerArg;
                // changed arrives boxed; its low two bits decide skipping.
                int changed = ((Number) changedArg).intValue();
                // When the low two bits equal 2 and the composer reports skipping, the group is
                // jumped over; for example changed 6 gives 6 & 3 = 2 and may skip, while changed 0
                // always runs the body.
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Start and end are guarded separately by the same check, so a trace event is
                    // only opened and closed while tracing runs.
                    if (ComposerKt.isTraceInProgress()) {
                        // The key matches the one lambda1 is registered with in
                        // MainActivityLambdas.
                        ComposerKt.traceEventStart(1362445826, changed, -1, "com.zaldeno.esim.lpa.ComposableSingletons$MainActivityKt.lambda-1.<anonymous> (MainActivity.kt:24)");
                    }
                    LpaNavGraph.Show(composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                int changed2 = ((Number) changedArg).intValue();
                if ((changed2 & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(5520859, changed2, -1, "com.zaldeno.esim.lpa.ComposableSingletons$MainActivityKt.lambda-2.<anonymous> (MainActivity.kt:23)");
                    }
                    // Reads MainActivityLambdas.lambda1, so this branch draws the theme around the
                    // index-0 body.
                    theme.BaseTheme.AppTheme((Function2) MainActivityLambdas.lambda1, composer2, 6);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
