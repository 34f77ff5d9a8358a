/*
 * Builds the top bar of the add-SIM-card input screen from two composable bodies chosen by kind.
 * The default kind emits a TopAppBar whose title is the shared titleText lambda. Its navigation
 * slot is a remembered lambda holding a new kind-0 instance of this class. That kind-0 instance
 * emits a throttled back IconButton that calls onBack. Both bodies skip when the changed flags and
 * the composer allow it; otherwise they trace and emit.
 */
package com.zaldeno.esim.lpa.ui.input_add_sim_card;

import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.navigation.ExportLogsCallback;
import com.zaldeno.esim.lpa.ui.common.ComposeJava;

import com.zaldeno.esim.lpa.ui.common.ClickThrottle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class InputAddSimCardAppBar implements Function2 {
    public final Function1 onBack;
    public final int kind;

    public InputAddSimCardAppBar(Function1 onBack, int kind) {
        this.kind = kind;
        this.onBack = onBack;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                Composer backButtonComposer = (Composer) composerArg;
                int backButtonChanged = ((Number) changedArg).intValue();
                // Skipping happens only when the low two bits of the flags equal 2 and the
                // composer is skipping. skipToGroupEnd then moves past the group without emitting
                // anything.
                if ((backButtonChanged & 3) != 2 || !backButtonComposer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(212097862, backButtonChanged, -1, "com.zaldeno.esim.lpa.ui.input_add_sim_card.InputAddSimCardContent.<anonymous>.<anonymous> (InputAddSimCardScreen.kt:96)");
                    }
                    backButtonComposer.startReplaceGroup(-780007942);
                    Function1 onBack = this.onBack;
                    boolean changed = backButtonComposer.changed(onBack);
                    Object rememberedValue = backButtonComposer.rememberedValue();
                    // ExportLogsCallback adapts the one-argument onBack into the Function0 that
                    // the click API takes. It is rebuilt only when onBack changes or nothing is
                    // stored, so the throttled click keeps a stable handler across recompositions.
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new ExportLogsCallback(onBack, 2);
                        backButtonComposer.updateRememberedValue(rememberedValue);
                    }
                    backButtonComposer.endReplaceGroup();
                    // The icon comes from the shared InputAddSimCardComposables.backIcon lambda.
                    IconButtonKt.IconButton(ClickThrottle.rememberThrottledClick((Function0) rememberedValue, backButtonComposer, 0), null, false, null, null, (Function2) InputAddSimCardComposables.backIcon, backButtonComposer, 196608, 30);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    backButtonComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer topBarComposer = (Composer) composerArg;
                int topBarChanged = ((Number) changedArg).intValue();
                if ((topBarChanged & 3) != 2 || !topBarComposer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(14442624, topBarChanged, -1, "com.zaldeno.esim.lpa.ui.input_add_sim_card.InputAddSimCardContent.<anonymous> (InputAddSimCardScreen.kt:93)");
                    }
                    // The key given to rememberComposableLambda matches the trace key in the
                    // kind-0 branch. The remembered lambda is updated with a fresh kind-0 instance
                    // on each run, so it always holds the current onBack.
                    ComposeJava.TopAppBar((Function2) InputAddSimCardComposables.titleText, (Function2) ComposableLambdaKt.rememberComposableLambda(212097862, true, new InputAddSimCardAppBar(this.onBack, 0), topBarComposer, 54), null, topBarComposer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    topBarComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
