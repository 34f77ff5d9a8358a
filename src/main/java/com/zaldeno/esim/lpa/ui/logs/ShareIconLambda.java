/*
 * Draws the filled share icon for the logs screen, tinted with the theme's on-surface colour.
 * LogsComposables wraps its single instance as shareIconLambda.
 */
package com.zaldeno.esim.lpa.ui.logs;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ShareKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.zaldeno.esim.lpa.ui.common.ComposeJava;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ShareIconLambda implements Function2 {
    public static final ShareIconLambda INSTANCE = new ShareIconLambda();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(975243281, changed, -1, "com.zaldeno.esim.lpa.ui.logs.ComposableSingletons$LogsScreenKt.lambda-3.<anonymous> (LogsScreen.kt:84)");
            }
            // The tint is read from MaterialTheme's current colour scheme through the composer, so
            // it follows the active theme rather than a fixed value. The content description is an
            // empty string.
            ComposeJava.Icon(ShareKt.getShare(Icons.Filled.INSTANCE), "", null, ComposeJava.onSurface(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable)), composer, 48);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
