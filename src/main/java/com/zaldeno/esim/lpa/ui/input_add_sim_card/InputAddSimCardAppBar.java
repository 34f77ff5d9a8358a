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

/**
 * Two composable bodies that share the back callback. Kind 0 draws the back button, and any other
 * kind draws the top bar that contains it.
 */
public final class InputAddSimCardAppBar implements Function2 {
    public final Function1 onBack;
    public final int switching_field;

    public InputAddSimCardAppBar(Function1 function1, int i) {
        this.switching_field = i;
        this.onBack = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.switching_field) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(212097862, intValue, -1, "com.zaldeno.esim.lpa.ui.input_add_sim_card.InputAddSimCardContent.<anonymous>.<anonymous> (InputAddSimCardScreen.kt:96)");
                    }
                    composer.startReplaceGroup(-780007942);
                    Function1 function1 = this.onBack;
                    boolean changed = composer.changed(function1);
                    Object rememberedValue = composer.rememberedValue();
                    // The click action is rebuilt only when onBack changes or nothing is
                    // remembered yet. Otherwise the same object is passed on, so the button sees a
                    // stable argument.
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new ExportLogsCallback(function1, 2);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    composer.endReplaceGroup();
                    IconButtonKt.IconButton(ClickThrottle.rememberThrottledClick((Function0) rememberedValue, composer, 0), null, false, null, null, (Function2) InputAddSimCardComposables.backIcon, composer, 196608, 30);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                if ((intValue2 & 3) != 2 || !composer2.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(14442624, intValue2, -1, "com.zaldeno.esim.lpa.ui.input_add_sim_card.InputAddSimCardContent.<anonymous> (InputAddSimCardScreen.kt:93)");
                    }
                    // The navigation icon is a kind 0 instance of this class under key 212097862,
                    // the same key its body uses for tracing. rememberComposableLambda keeps one
                    // instance across recompositions and updates the onBack it captures.
                    ComposeJava.TopAppBar((Function2) InputAddSimCardComposables.titleText, (Function2) ComposableLambdaKt.rememberComposableLambda(212097862, true, new InputAddSimCardAppBar(this.onBack, 0), composer2, 54), null, composer2, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
