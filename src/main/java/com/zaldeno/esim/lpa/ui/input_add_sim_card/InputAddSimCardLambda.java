/*
 * Provides three composable bodies, chosen by kind and shared through three static instances: the
 * add-screen title text, the back-arrow image, and a preview of InputAddSimCardContent. The
 * preview uses a freshly built default state and remembered callbacks. InputAddSimCardComposables
 * wraps each instance in a ComposableLambda whose key equals the trace key here. Each branch skips
 * when the low two bits of the changed flags equal 2 and the composer allows skipping. Otherwise
 * it opens a trace event if tracing is on, emits, and closes the event.
 */
package com.zaldeno.esim.lpa.ui.input_add_sim_card;

import androidx.compose.foundation.ImageKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import app.navigation.SwitchingFunction;

import com.zaldeno.esim.lpa.R;
import com.zaldeno.esim.lpa.RouteProvider;
import com.zaldeno.esim.lpa.ui.common.ComposeJava;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class InputAddSimCardLambda implements Function2 {
    /**
     * Each static instance fixes one kind and holds no other state, so one object can serve every
     * composition that uses it.
     */
    public static final InputAddSimCardLambda titleInstance = new InputAddSimCardLambda(0);
    public static final InputAddSimCardLambda backIconInstance = new InputAddSimCardLambda(1);
    public static final InputAddSimCardLambda previewInstance = new InputAddSimCardLambda(2);
    public final int kind;

    public InputAddSimCardLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                Composer titleComposer = (Composer) composerArg;
                int titleChanged = ((Number) changedArg).intValue();
                if ((titleChanged & 3) != 2 || !titleComposer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(55855684, titleChanged, -1, "com.zaldeno.esim.lpa.ui.input_add_sim_card.ComposableSingletons$InputAddSimCardScreenKt.lambda-1.<anonymous> (InputAddSimCardScreen.kt:94)");
                    }
                    // The title is the input_add string resource, shown through the
                    // ComposeJava.Text helper.
                    ComposeJava.Text(StringResources_androidKt.stringResource(R.string.input_add, titleComposer, 0), titleComposer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    titleComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer backIconComposer = (Composer) composerArg;
                int backIconChanged = ((Number) changedArg).intValue();
                if ((backIconChanged & 3) != 2 || !backIconComposer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-87253021, backIconChanged, -1, "com.zaldeno.esim.lpa.ui.input_add_sim_card.ComposableSingletons$InputAddSimCardScreenKt.lambda-2.<anonymous> (InputAddSimCardScreen.kt:97)");
                    }
                    // The back image is drawn from the ic_back mipmap with an empty content
                    // description.
                    ImageKt.Image(PainterResources_androidKt.painterResource(R.mipmap.ic_back, backIconComposer, 0), "", null, null, null, 0.0f, null, backIconComposer, 48, 124);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    backIconComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer previewComposer = (Composer) composerArg;
                int previewChanged = ((Number) changedArg).intValue();
                if ((previewChanged & 3) != 2 || !previewComposer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(657340496, previewChanged, -1, "com.zaldeno.esim.lpa.ui.input_add_sim_card.ComposableSingletons$InputAddSimCardScreenKt.lambda-4.<anonymous> (InputAddSimCardScreen.kt:205)");
                    }
                    // The preview state is built anew on each run and is not remembered, so every
                    // recomposition passes a fresh default object.
                    InputAddSimCardUiState inputAddSimCardUiState = new InputAddSimCardUiState();
                    // All six callbacks are remembered inside one replace group. Each is created
                    // only while its slot is still empty and is reused afterwards, since no
                    // argument is compared.
                    previewComposer.startReplaceGroup(1524261582);
                    Object rememberedValue = previewComposer.rememberedValue();
                    Composer.Companion companion = Composer.Companion;
                    if (rememberedValue == companion.getEmpty()) {
                        rememberedValue = new SwitchingFunction(15);
                        previewComposer.updateRememberedValue(rememberedValue);
                    }
                    Function1 onNavigateBack = (Function1) rememberedValue;
                    // Each later slot is fetched through nextRememberedValue with its own group
                    // key. The order of these remember steps must stay fixed, because the composer
                    // matches remembered values by position.
                    Object rememberedValue2 = com.zaldeno.esim.lpa.ui.common.ComposerGroups.nextRememberedValue(previewComposer, 1524263822);
                    if (rememberedValue2 == companion.getEmpty()) {
                        rememberedValue2 = new RouteProvider(14);
                        previewComposer.updateRememberedValue(rememberedValue2);
                    }
                    Function0 onSubscribe = (Function0) rememberedValue2;
                    Object rememberedValue3 = com.zaldeno.esim.lpa.ui.common.ComposerGroups.nextRememberedValue(previewComposer, 1524266221);
                    if (rememberedValue3 == companion.getEmpty()) {
                        rememberedValue3 = new RouteProvider(15);
                        previewComposer.updateRememberedValue(rememberedValue3);
                    }
                    Function0 onCancelSubscribe = (Function0) rememberedValue3;
                    Object rememberedValue4 = com.zaldeno.esim.lpa.ui.common.ComposerGroups.nextRememberedValue(previewComposer, 1524265069);
                    if (rememberedValue4 == companion.getEmpty()) {
                        rememberedValue4 = new SwitchingFunction(16);
                        previewComposer.updateRememberedValue(rememberedValue4);
                    }
                    Function1 onSubmitConfirmCode = (Function1) rememberedValue4;
                    Object rememberedValue5 = com.zaldeno.esim.lpa.ui.common.ComposerGroups.nextRememberedValue(previewComposer, 1524267470);
                    if (rememberedValue5 == companion.getEmpty()) {
                        rememberedValue5 = new SwitchingFunction(17);
                        previewComposer.updateRememberedValue(rememberedValue5);
                    }
                    Function1 onSmdpAddressChanged = (Function1) rememberedValue5;
                    Object rememberedValue6 = com.zaldeno.esim.lpa.ui.common.ComposerGroups.nextRememberedValue(previewComposer, 1524262830);
                    if (rememberedValue6 == companion.getEmpty()) {
                        rememberedValue6 = new SwitchingFunction(18);
                        previewComposer.updateRememberedValue(rememberedValue6);
                    }
                    // The replace group is closed before the content call, so the remembered slots
                    // stay apart from the groups the content creates.
                    previewComposer.endReplaceGroup();
                    // The arguments follow the order that InputAddSimCardRecompose also uses:
                    // back, subscribe, cancel, confirm code, SM-DP address change, and finally
                    // rememberedValue6 in the matching-id position.
                    InputAddSimCardScreenKt.InputAddSimCardContent(inputAddSimCardUiState, onNavigateBack, onSubscribe, onCancelSubscribe, onSubmitConfirmCode, onSmdpAddressChanged, (Function1) rememberedValue6, previewComposer, 1797552);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    previewComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
