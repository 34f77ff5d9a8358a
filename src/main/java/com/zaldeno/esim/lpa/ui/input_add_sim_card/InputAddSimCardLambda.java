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

/**
 * Composable bodies shared through three static instances that differ only by kind: the title, the
 * back icon, and content built from a fresh default state.
 */
public final class InputAddSimCardLambda implements Function2 {
    public static final InputAddSimCardLambda firstInstance = new InputAddSimCardLambda(0);
    public static final InputAddSimCardLambda secondInstance = new InputAddSimCardLambda(1);
    public static final InputAddSimCardLambda thirdInstance = new InputAddSimCardLambda(2);
    public final int kind;

    public InputAddSimCardLambda(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(55855684, intValue, -1, "com.zaldeno.esim.lpa.ui.input_add_sim_card.ComposableSingletons$InputAddSimCardScreenKt.lambda-1.<anonymous> (InputAddSimCardScreen.kt:94)");
                    }
                    ComposeJava.Text(StringResources_androidKt.stringResource(R.string.input_add, composer, 0), composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                if ((intValue2 & 3) != 2 || !composer2.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-87253021, intValue2, -1, "com.zaldeno.esim.lpa.ui.input_add_sim_card.ComposableSingletons$InputAddSimCardScreenKt.lambda-2.<anonymous> (InputAddSimCardScreen.kt:97)");
                    }
                    // The image gets an empty string as its content description, not a label.
                    ImageKt.Image(PainterResources_androidKt.painterResource(R.mipmap.ic_back, composer2, 0), "", null, null, null, 0.0f, null, composer2, 48, 124);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Number) obj2).intValue();
                if ((intValue3 & 3) != 2 || !composer3.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(657340496, intValue3, -1, "com.zaldeno.esim.lpa.ui.input_add_sim_card.ComposableSingletons$InputAddSimCardScreenKt.lambda-4.<anonymous> (InputAddSimCardScreen.kt:205)");
                    }
                    // A new default state is built on every run of this body. Only the callbacks
                    // below are remembered.
                    InputAddSimCardUiState inputAddSimCardUiState = new InputAddSimCardUiState();
                    // Each callback is created on the first composition and then reused, because
                    // nothing it depends on can change. The lookups read remembered slots in call
                    // order, so every lookup must keep its position and key. Reordering them would
                    // hand a stored object to the wrong cast.
                    composer3.startReplaceGroup(1524261582);
                    Object rememberedValue = composer3.rememberedValue();
                    Composer.Companion companion = Composer.Companion;
                    if (rememberedValue == companion.getEmpty()) {
                        rememberedValue = new SwitchingFunction(15);
                        composer3.updateRememberedValue(rememberedValue);
                    }
                    Function1 function1 = (Function1) rememberedValue;
                    Object rememberedValue2 = com.zaldeno.esim.lpa.ui.common.ComposerGroups.nextRememberedValue(composer3, 1524263822);
                    if (rememberedValue2 == companion.getEmpty()) {
                        rememberedValue2 = new RouteProvider(14);
                        composer3.updateRememberedValue(rememberedValue2);
                    }
                    Function0 function0 = (Function0) rememberedValue2;
                    Object rememberedValue3 = com.zaldeno.esim.lpa.ui.common.ComposerGroups.nextRememberedValue(composer3, 1524266221);
                    if (rememberedValue3 == companion.getEmpty()) {
                        rememberedValue3 = new RouteProvider(15);
                        composer3.updateRememberedValue(rememberedValue3);
                    }
                    Function0 function02 = (Function0) rememberedValue3;
                    Object rememberedValue4 = com.zaldeno.esim.lpa.ui.common.ComposerGroups.nextRememberedValue(composer3, 1524265069);
                    if (rememberedValue4 == companion.getEmpty()) {
                        rememberedValue4 = new SwitchingFunction(16);
                        composer3.updateRememberedValue(rememberedValue4);
                    }
                    Function1 function12 = (Function1) rememberedValue4;
                    Object rememberedValue5 = com.zaldeno.esim.lpa.ui.common.ComposerGroups.nextRememberedValue(composer3, 1524267470);
                    if (rememberedValue5 == companion.getEmpty()) {
                        rememberedValue5 = new SwitchingFunction(17);
                        composer3.updateRememberedValue(rememberedValue5);
                    }
                    Function1 function13 = (Function1) rememberedValue5;
                    Object rememberedValue6 = com.zaldeno.esim.lpa.ui.common.ComposerGroups.nextRememberedValue(composer3, 1524262830);
                    if (rememberedValue6 == companion.getEmpty()) {
                        rememberedValue6 = new SwitchingFunction(18);
                        composer3.updateRememberedValue(rememberedValue6);
                    }
                    composer3.endReplaceGroup();
                    // The two Function0 values sit third and fourth among the Function1 values, in
                    // the order the content parameters expect. The final int is the change mask
                    // for these seven arguments.
                    InputAddSimCardScreenKt.InputAddSimCardContent(inputAddSimCardUiState, function1, function0, function02, function12, function13, (Function1) rememberedValue6, composer3, 1797552);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
