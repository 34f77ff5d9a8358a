/*
 * Compose keeps this as the restart block of LoadingDialog.Show. invoke ignores the mask it is
 * given and replays Show with the stored values.
 */
package com.zaldeno.esim.lpa.ui.common;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda that replays LoadingDialog.Show with the captured flag and prompt.
 */
public final class LoadingDialogRenderer implements Function2 {
    /**
     * The fields are final, so every replay uses the values of the pass that built this object.
     */
    public final boolean loading;
    public final String prompt;
    public final int changedBits;

    /**
     * Parameters come as changed bits, prompt, then flag, but the call passes the flag before the
     * prompt.
     */
    public LoadingDialogRenderer(int changedBits, String prompt, boolean loading) {
        this.loading = loading;
        this.prompt = prompt;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Bit 0 forces the replay; for example, stored bits 4 become 5 before updateChangedFlags.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        LoadingDialog.Show(loading, prompt, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
