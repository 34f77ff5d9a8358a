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
public final class SimCardDetailContentLambda implements Function2 {

    /**
     * A kind of 0 builds the back button, and any other value builds the top app bar.
     */
    public final int kind;
    public final MutableState expandedState;

    public SimCardDetailContentLambda(MutableState mutableState, int i) {
        this.kind = i;
        this.expandedState = mutableState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        if (this.kind != 0) {
            Composer composer = (Composer) obj;
            int intValue = ((Number) obj2).intValue();
            if ((intValue & 3) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1947736830, intValue, -1, "com.zaldeno.esim.lpa.ui.sim_card_detail.SimCardDetailContent.<anonymous> (SimCardDetailScreen.kt:81)");
                }
                // The navigation icon is a kind-0 instance sharing this expandedState. Its key,
                // -956361348, must match the trace key in the kind-0 branch.
                ComposeJava.TopAppBar((Function2) SimCardDetailSingletons.topBarLambda, (Function2) ComposableLambdaKt.rememberComposableLambda(-956361348, true, new SimCardDetailContentLambda(this.expandedState, 0), composer, 54), null, composer, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
            return Unit.INSTANCE;
        } else {
            Composer composer2 = (Composer) obj;
            int intValue2 = ((Number) obj2).intValue();
            if ((intValue2 & 3) == 2 && composer2.getSkipping()) {
                composer2.skipToGroupEnd();
            } else {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-956361348, intValue2, -1, "com.zaldeno.esim.lpa.ui.sim_card_detail.SimCardDetailContent.<anonymous>.<anonymous> (SimCardDetailScreen.kt:84)");
                }
                composer2.startReplaceGroup(-900071113);
                Object rememberedValue = composer2.rememberedValue();
                // The setter is built only when the slot is empty. It keeps the expandedState seen
                // on first composition, and IconButton gets the same click callback on every
                // recomposition.
                if (rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new HomeDialogStateSetter(this.expandedState, 7);
                    composer2.updateRememberedValue(rememberedValue);
                }
                Function0 homeDialogStateSetter = (Function0) rememberedValue;
                composer2.endReplaceGroup();
                // The icon comes from the shared backIconLambda and is not drawn here.
                IconButtonKt.IconButton(homeDialogStateSetter, null, false, null, null, (Function2) SimCardDetailSingletons.backIconLambda, composer2, 196614, 30);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
            return Unit.INSTANCE;
        }
    }
}
