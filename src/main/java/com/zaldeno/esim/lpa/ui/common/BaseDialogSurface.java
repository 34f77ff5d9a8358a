/*
 * A Function2 that the dialog body calls with a composer and a changed mask. Unless Compose may
 * skip, it wraps the stored title, content, message and actions into a BaseDialogContent. It then
 * places that content in a Surface through a remembered composable lambda. The four fields are set
 * once at construction and only read in invoke.
 */
package com.zaldeno.esim.lpa.ui.common;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Dialog body: a Surface taking 85% of the available width with corners clipped at 10 dp, holding
 * BaseDialogContent.
 */
public final class BaseDialogSurface implements Function2 {
    public final String title;
    /**
     * Null when BaseDialog is shown without content, and it is passed on as null.
     */
    public final Function2 content;
    public final String message;
    /**
     * Passed on as a Function3 to BaseDialogContent, which works because a ComposableLambda
     * implements both function types.
     */
    public final ComposableLambda actions;

    public BaseDialogSurface(String title, Function2 content, String message, ComposableLambda actions) {
        this.title = title;
        this.content = content;
        this.message = message;
        this.actions = actions;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // Low two bits equal to 2 mean nothing changed since the last pass. When the composer also
        // allows skipping, the whole group is reused.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Tracing wraps only the composed branch, so a skipped pass emits no trace event.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-409261381, intValue, -1, "com.zaldeno.esim.lpa.ui.common.BaseDialog.<anonymous> (BaseDialog.kt:35)");
            }
            // A new BaseDialogContent is built on each pass that doesn't skip, holding the current
            // field values.
            BaseDialogContent dialogContent = new BaseDialogContent(this.title, this.content, this.message, (Function3) this.actions);
            // Size is applied before the clip, so the rounded shape follows the narrowed width. On
            // a 400 dp container the surface is 340 dp wide.
            ComposeJava.Surface(ClipKt.clip(SizeKt.fillMaxWidth(Modifier.Companion, 0.85f), ComposeJava.RoundedCornerShape(10f)), (Function2) ComposableLambdaKt.rememberComposableLambda(1670569600, true, (Function2<Composer, Integer, Unit>) (c, changed) -> {
                // The mask the Surface passes is forwarded unchanged to BaseDialogContent.
                dialogContent.invoke(c, changed);
                return Unit.INSTANCE;
            }, composer, 54), composer, 48);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
