/*
 * Draws the subscribe label through ComposeJava.ButtonLabel; it keeps no state, so the one shared
 * INSTANCE serves every use.
 */
package com.zaldeno.esim.lpa.ui.input_add_sim_card;

import androidx.compose.runtime.Composer;

import com.zaldeno.esim.lpa.R;
import com.zaldeno.esim.lpa.ui.common.ComposeJava;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The subscribe button's label (the subscribeLabel of InputAddSimCardComposables, key -139736566).
 */
public final class SubscribeButtonLabel implements Function3 {
    public static final SubscribeButtonLabel INSTANCE = new SubscribeButtonLabel();

    @Override
    public final Object invoke(Object rowScope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Skips only when changed masked with 17 equals 16 and the composer is skipping; for
        // example 16 while skipping jumps to the group end, and 17 draws.
        if ((((Number) changedArg).intValue() & 17) != 16 || !composer.getSkipping()) {
            ComposeJava.ButtonLabel(R.string.subscribe, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
