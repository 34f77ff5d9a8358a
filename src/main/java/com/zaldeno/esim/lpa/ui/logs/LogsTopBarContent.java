/*
 * Renders the logs screen's top app bar. It combines the shared title lambda from LogsComposables
 * with two lambdas built on each call around the back and export callbacks stored in its fields.
 */
package com.zaldeno.esim.lpa.ui.logs;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.zaldeno.esim.lpa.ui.home.HomeComposeLambda;
import com.zaldeno.esim.lpa.ui.home.HomeSectionContent;
import com.zaldeno.esim.lpa.ui.common.ComposeJava;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Top app bar for the logs screen. It captures the back and export callbacks, so it cannot be a
 * shared singleton like the title.
 */
public final class LogsTopBarContent implements Function2 {
    public final Function0 onBackClick;
    public final Function0 onExportLogs;

    public LogsTopBarContent(Function0 onBackClick, Function0 onExportLogs) {
        this.onBackClick = onBackClick;
        this.onExportLogs = onExportLogs;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Skipping keeps the bar that was already emitted when the flags show nothing changed, so
        // the wrapped callbacks are not rebuilt.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-196600125, changed, -1, "com.zaldeno.esim.lpa.ui.logs.LogsContent.<anonymous> (LogsScreen.kt:75)");
            }
            // rememberComposableLambda keeps one ComposableLambda per key across recompositions
            // and swaps in the new block, so building new HomeComposeLambda and HomeSectionContent
            // objects on each call does not replace the slots. The second argument wraps
            // onBackClick and the third wraps onExportLogs.
            ComposeJava.TopAppBar((Function2) LogsComposables.titleLambda, (Function2) ComposableLambdaKt.rememberComposableLambda(348265149, true, new HomeComposeLambda(this.onBackClick, 2), composer, 54), (Function3) ComposableLambdaKt.rememberComposableLambda(971879604, true, new HomeSectionContent(this.onExportLogs, 1), composer, 54), composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
