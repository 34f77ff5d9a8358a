/*
 * Provides three composable bodies for the logs screen behind one Function2 class, chosen by the
 * kind value fixed at construction: a title text, a back-arrow image, and a preview that builds a
 * default LogsUiState and renders LogsContent. LogsComposables wraps each shared instance in a
 * ComposableLambda, and Compose then calls invoke with the current Composer and a changed-flags
 * int. Every branch runs the same steps in order: skip if allowed, open a trace event, emit
 * content, close the trace.
 */
package com.zaldeno.esim.lpa.ui.logs;

import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.zaldeno.esim.lpa.R;
import com.zaldeno.esim.lpa.RouteProvider;
import com.zaldeno.esim.lpa.ui.common.ComposeJava;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LogsScreenLambda implements Function2 {
    // Selects which lambda body invoke runs.
    public final int kind;

    /**
     * These three are shared singletons; kind 0 runs the title branch, 1 the back icon, and any
     * other value falls to the preview branch.
     */
    public static final LogsScreenLambda TitleInstance = new LogsScreenLambda(0);
    public static final LogsScreenLambda BackIconInstance = new LogsScreenLambda(1);
    public static final LogsScreenLambda PreviewInstance = new LogsScreenLambda(2);

    public LogsScreenLambda(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                // When the low two bits of changed equal 2 and the composer reports that it may
                // skip, the body is not re-run and skipToGroupEnd moves past the content this
                // group already recorded.
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // traceEventEnd sits behind the same check as traceEventStart, so start and
                    // end calls stay paired.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-160513665, changed, -1, "com.zaldeno.esim.lpa.ui.logs.ComposableSingletons$LogsScreenKt.lambda-1.<anonymous> (LogsScreen.kt:76)");
                    }
                    // The title is looked up from the view_logs string resource through the
                    // composer and shown with the shared Text wrapper.
                    ComposeJava.Text(StringResources_androidKt.stringResource(R.string.view_logs, composer, 0), composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 1:
                Composer backIconComposer = (Composer) composerArg;
                int backIconChanged = ((Number) changedArg).intValue();
                if ((backIconChanged & 3) == 2 && backIconComposer.getSkipping()) {
                    backIconComposer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-2088035648, backIconChanged, -1, "com.zaldeno.esim.lpa.ui.logs.ComposableSingletons$LogsScreenKt.lambda-2.<anonymous> (LogsScreen.kt:79)");
                    }
                    // This branch only draws the ic_back image with an empty content description;
                    // it attaches no click handler of its own.
                    ImageKt.Image(PainterResources_androidKt.painterResource(R.mipmap.ic_back, backIconComposer, 0), "", null, null, null, 0.0f, null, backIconComposer, 48, 124);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            default:
                Composer previewComposer = (Composer) composerArg;
                int previewChanged = ((Number) changedArg).intValue();
                if ((previewChanged & 3) == 2 && previewComposer.getSkipping()) {
                    previewComposer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1012991110, previewChanged, -1, "com.zaldeno.esim.lpa.ui.logs.ComposableSingletons$LogsScreenKt.lambda-4.<anonymous> (LogsScreen.kt:109)");
                    }
                    // The preview uses a freshly built default LogsUiState and two callbacks, so
                    // LogsContent can render without a real screen state.
                    LogsUiState logsUiState = new LogsUiState();
                    // On first composition rememberedValue returns the empty sentinel, so a
                    // RouteProvider is created and stored; later recompositions get that same
                    // instance back, which keeps the callback's identity stable for LogsContent.
                    previewComposer.startReplaceGroup(-584488768);
                    Object data = previewComposer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (data == empty) {
                        data = new RouteProvider(16);
                        previewComposer.updateRememberedValue(data);
                    }
                    Function0 onNavigateBack = (Function0) data;
                    // The second callback follows the same pattern under a different key: its slot
                    // is compared to the same empty sentinel before a new RouteProvider is stored.
                    Object secondData = com.zaldeno.esim.lpa.ui.common.ComposerGroups.nextRememberedValue(previewComposer, -584486591);
                    if (secondData == empty) {
                        secondData = new RouteProvider(17);
                        previewComposer.updateRememberedValue(secondData);
                    }
                    // The replace group is closed before LogsContent runs, keeping the start and
                    // end of this group balanced within the branch.
                    previewComposer.endReplaceGroup();
                    LogsScreenKt.LogsContent(logsUiState, onNavigateBack, (Function0) secondData, previewComposer, 432);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
