/*
 * One Function2 class serves two composable bodies, chosen by kind: the top app bar and its back
 * button. The bar branch wraps a new kind-0 instance in rememberComposableLambda and passes it as
 * the navigation icon, together with the shared title lambda. The back-button branch remembers a
 * HomeDialogStateSetter for isNavigateBack and gives it to IconButton as the click callback, so
 * both instances act on the same MutableState.
 */
package com.zaldeno.esim.lpa.ui.sim_card_detail;

import com.zaldeno.esim.lpa.ui.common.ComposeJava;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.zaldeno.esim.lpa.ui.home.HomeDialogStateSetter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// 顶部应用栏及其返回按钮的 lambda
public final class SimCardDetailTopBarLambda implements Function2 {

    /**
     * A kind of 0 builds the back button, and any other value builds the top app bar.
     */
    public final int kind;
    /**
     * Passed from the bar instance into the back-button instance it builds, and from there into
     * the remembered setter.
     */
    public final MutableState isNavigateBack;

    public SimCardDetailTopBarLambda(MutableState isNavigateBack, int kind) {
        this.kind = kind;
        this.isNavigateBack = isNavigateBack;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        if (this.kind != 0) {
            Composer topBarComposer = (Composer) composerArg;
            int topBarChanged = ((Number) changedArg).intValue();
            // Skips when the low two bits of changed equal 2 and the composer is skipping; changed
            // 2 skips, while changed 0 or 1 draws the bar.
            if ((topBarChanged & 3) == 2 && topBarComposer.getSkipping()) {
                topBarComposer.skipToGroupEnd();
            } else {
                // Tracing wraps the body only while a trace is running; each traceEventStart is
                // paired with the traceEventEnd below it.
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1947736830, topBarChanged, -1, "com.zaldeno.esim.lpa.ui.sim_card_detail.SimCardDetailContent.<anonymous> (SimCardDetailScreen.kt:81)");
                }
                // The navigation icon is a kind-0 instance sharing this isNavigateBack. Its key,
                // -956361348, must match the trace key in the kind-0 branch.
                ComposeJava.TopAppBar((Function2) SimCardDetailSingletons.titleLambda, (Function2) ComposableLambdaKt.rememberComposableLambda(-956361348, true, new SimCardDetailTopBarLambda(this.isNavigateBack, 0), topBarComposer, 54), null, topBarComposer, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
            return Unit.INSTANCE;
        } else {
            Composer backButtonComposer = (Composer) composerArg;
            int backButtonChanged = ((Number) changedArg).intValue();
            // Same skip rule as the bar: changed 2 with a skipping composer leaves the button as
            // it was.
            if ((backButtonChanged & 3) == 2 && backButtonComposer.getSkipping()) {
                backButtonComposer.skipToGroupEnd();
            } else {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-956361348, backButtonChanged, -1, "com.zaldeno.esim.lpa.ui.sim_card_detail.SimCardDetailContent.<anonymous>.<anonymous> (SimCardDetailScreen.kt:84)");
                }
                // The replace group holds the remembered click callback, so its slot is found at
                // the same place on every composition; start and end must stay paired.
                backButtonComposer.startReplaceGroup(-900071113);
                Object rememberedValue = backButtonComposer.rememberedValue();
                // The setter is built only when the slot is empty. It keeps the isNavigateBack seen
                // on first composition, and IconButton gets the same click callback on every
                // recomposition.
                if (rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new HomeDialogStateSetter(this.isNavigateBack, 7);
                    backButtonComposer.updateRememberedValue(rememberedValue);
                }
                Function0 onBackClick = (Function0) rememberedValue;
                // Closed before IconButton, so the button's own groups sit outside the
                // remembered-value group.
                backButtonComposer.endReplaceGroup();
                // The icon comes from the shared backIconLambda and is not drawn here.
                IconButtonKt.IconButton(onBackClick, null, false, null, null, (Function2) SimCardDetailSingletons.backIconLambda, backButtonComposer, 196614, 30);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
            return Unit.INSTANCE;
        }
    }
}
