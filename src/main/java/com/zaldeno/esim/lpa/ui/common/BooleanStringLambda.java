package com.zaldeno.esim.lpa.ui.common;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda that replays LoadingDialog.Show with the captured flag and text.
 */
public final class BooleanStringLambda implements Function2 {
    public final boolean enabled;
    public final String text;
    public final int changedBits;

    /**
     * Parameters come as changed bits, text, then flag, but the call passes the flag before the
     * text.
     */
    public BooleanStringLambda(int k, String str, boolean z) {
        this.enabled = z;
        this.text = str;
        this.changedBits = k;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        LoadingDialog.Show(enabled, text, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
