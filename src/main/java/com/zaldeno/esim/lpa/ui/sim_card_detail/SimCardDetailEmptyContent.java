/*
 * A single INSTANCE is shared; invoke reads neither argument, so no group is started or skipped
 * and the composer is left exactly as it was.
 */
package com.zaldeno.esim.lpa.ui.sim_card_detail;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The body of SimCardDetailSingletons.contentLambda (key 570402360). Nothing shows that lambda, so
 * its body draws nothing.
 */
public final class SimCardDetailEmptyContent implements Function2 {
    public static final SimCardDetailEmptyContent INSTANCE = new SimCardDetailEmptyContent();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
