/*
 * Supplies three fixed Compose bodies behind one Function2, with the kind field choosing which one
 * runs: kind 0 shows the screen title text, kind 1 shows the back icon image, and any other value
 * builds a sample SimCardDetailUiState and renders SimCardDetailContent with it.
 * SimCardDetailSingletons wraps each static instance in a ComposableLambda whose key equals the
 * trace key used in the matching branch. Every branch casts its two arguments to the Composer and
 * the changed flags, skips its body when the flags and the Composer allow it, and returns Unit.
 */
package com.zaldeno.esim.lpa.ui.sim_card_detail;

import androidx.compose.foundation.ImageKt;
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

public final class SimCardDetailLambdas implements Function2 {

    /**
     * These three instances are shared. kind is fixed at construction, so each instance always
     * runs the same branch.
     */
    public static final SimCardDetailLambdas titleLambda = new SimCardDetailLambdas(0);
    public static final SimCardDetailLambdas backIconLambda = new SimCardDetailLambdas(1);
    public static final SimCardDetailLambdas previewLambda = new SimCardDetailLambdas(2);
    /**
     * Only 0 and 1 have their own branches. Every other value, 2 included, falls through to the
     * preview branch.
     */
    public final int kind;

    public SimCardDetailLambdas(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                // With changed = 6, 6 & 3 = 2, so a Composer that is skipping jumps to the end of
                // the group and nothing is emitted. With changed = 1 the body runs.
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        // This trace key matches the key titleLambda is registered with in
                        // SimCardDetailSingletons, so the two must stay equal.
                        ComposerKt.traceEventStart(-88433986, changed, -1, "com.zaldeno.esim.lpa.ui.sim_card_detail.ComposableSingletons$SimCardDetailScreenKt.lambda-1.<anonymous> (SimCardDetailScreen.kt:82)");
                    }
                    // The title is read from resources through the Composer each time the body
                    // runs, then shown in a Text.
                    ComposeJava.Text(StringResources_androidKt.stringResource(R.string.sim_card_screen_title, composer, 0), composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }

            case 1: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Key 839580479 is also the key backIconLambda is registered with in
                    // SimCardDetailSingletons, so the two must stay equal.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(839580479, changed, -1, "com.zaldeno.esim.lpa.ui.sim_card_detail.ComposableSingletons$SimCardDetailScreenKt.lambda-2.<anonymous> (SimCardDetailScreen.kt:85)");
                    }
                    ImageKt.Image(PainterResources_androidKt.painterResource(R.mipmap.ic_back, composer, 0), "", null, null, null, 0.0f, null, composer, 48, 124);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }

            default: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        // Key 493508989 equals the key previewLambda is registered with in
                        // SimCardDetailSingletons.
                        ComposerKt.traceEventStart(493508989, changed, -1, "com.zaldeno.esim.lpa.ui.sim_card_detail.ComposableSingletons$SimCardDetailScreenKt.lambda-4.<anonymous> (SimCardDetailScreen.kt:212)");
                    }
                    // The sample state is rebuilt on every run of this branch. It is not
                    // remembered, unlike the two callbacks below.
                    SimCardDetailUiState simCardDetailUiState = new SimCardDetailUiState("89851000000002465345", "89086030202200000024000074266488", "JOYTEL_CSL_appletV4", "eSIM", "Alex", true, "Operational", false);
                    composer.startReplaceGroup(1851721856);
                    Object rememberedValue = composer.rememberedValue();
                    // On first composition the slot holds Composer.Companion.getEmpty(), so the
                    // SwitchingFunction is created once and stored. Later recompositions get the
                    // same instance back, so the onNavigateBack argument does not change between
                    // runs.
                    if (rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new SwitchingFunction(21);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function1 onNavigateBack = (Function1) rememberedValue;
                    composer.endReplaceGroup();
                    // A second replace group with its own key keeps the RouteProvider's slot apart
                    // from the first one.
                    composer.startReplaceGroup(1851722336);
                    Object rememberedValue2 = composer.rememberedValue();
                    if (rememberedValue2 == Composer.Companion.getEmpty()) {
                        rememberedValue2 = new RouteProvider(19);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    Function0 onDelete = (Function0) rememberedValue2;
                    composer.endReplaceGroup();
                    // The sample state and both remembered callbacks are handed to
                    // SimCardDetailContent in the same Composer.
                    SimCardDetailScreenKt.SimCardDetailContent(simCardDetailUiState, onNavigateBack, onDelete, composer, 432);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
