package com.zaldeno.esim.lpa.ui.logs;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ShareKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Shared share-icon body with no captured state, wrapped once as shareIconLambda.
 */
public final class ShareIconLambda implements Function2 {
    public static final ShareIconLambda INSTANCE = new ShareIconLambda();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // If nothing changed and the composer is skipping, the icon is not redrawn.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(975243281, changed, -1, "com.zaldeno.esim.lpa.ui.logs.ComposableSingletons$LogsScreenKt.lambda-3.<anonymous> (LogsScreen.kt:84)");
            }
            // The tint comes from the theme's onSurface color, so it follows theme changes. The
            // empty content description leaves the icon unlabelled.
            IconKt.Icon_ww6aTOc(ShareKt.getShare(Icons.Filled.INSTANCE), "", null, MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable).getOnSurface_0d7_KjU(), composer, 48, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
