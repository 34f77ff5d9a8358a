package com.zaldeno.esim.lpa.ui.sim_card_detail;

import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import androidx.compose.material3.BottomAppBarDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import com.zaldeno.esim.lpa.ui.common.ComposeJava;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// 包裹 bottomBar 的 lambda
public final class SimCardDetailBottomBarLambda implements Function2 {

    public final SimCardDetailUiState profile;
    public final MutableState isNavigateBack;

    public SimCardDetailBottomBarLambda(SimCardDetailUiState simCardDetailUiState, MutableState isNavigateBack) {
        this.profile = simCardDetailUiState;
        this.isNavigateBack = isNavigateBack;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int bottomBarChanged = ((Number) changedArg).intValue();
        // Skips the body when the low two bits of the changed flags are 2 and the composer is
        // skipping.
        if ((bottomBarChanged & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1245802237, bottomBarChanged, -1, "com.zaldeno.esim.lpa.ui.sim_card_detail.SimCardDetailContent.<anonymous> (SimCardDetailScreen.kt:90)");
            }
            // The Surface is padded by the window insets that BottomAppBarDefaults reports, so the
            // action button is kept clear of them. The button gets the same profile and isNavigateBack
            // this lambda was built with, and key 645921630 keeps its slot across recompositions.
            ComposeJava.Surface(WindowInsetsPaddingKt.windowInsetsPadding(Modifier.Companion, BottomAppBarDefaults.INSTANCE.getWindowInsets(composer, BottomAppBarDefaults.$stable)), (Function2) ComposableLambdaKt.rememberComposableLambda(645921630, true, (Function2<Composer, Integer, Unit>) (c, changed) -> {
                SimCardActionButtonKt.SimCardActionButton(this.profile, this.isNavigateBack, c, 0);
                return Unit.INSTANCE;
            }, composer, 54), composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
