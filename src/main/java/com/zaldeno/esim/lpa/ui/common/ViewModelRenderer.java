/*
 * Replays one of three single-argument composables after a recompose scope restart; kind picks the
 * call and decides how the untyped value is cast. Kind 0 expects a CommonViewModel, kind 1 a
 * String and any other kind a Function1. A mismatch throws ClassCastException when invoke runs.
 */
package com.zaldeno.esim.lpa.ui.common;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zaldeno.esim.lpa.ui.scan_qr_code.ScanQrCodeScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ViewModelRenderer implements Function2 {
    public final int kind;
    /**
     * The only captured argument, so each call receives just this value, the composer and the
     * adjusted mask.
     */
    public final Object value;
    public final int flags;

    public ViewModelRenderer(Object value, int flags, int kind) {
        this.kind = kind;
        this.value = value;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // Sets bit 0 of the captured mask before remapping (for example 8 becomes 9); all
                // three branches do this.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                CommonUiContentKt.CommonUiContent((CommonViewModel) value, composer, updateChangedFlags);
                break;
            case 1:
                Composer composer2 = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                CopyIconKt.CopyIcon((String) this.value, composer2, updateChangedFlags2);
                break;
            default:
                Composer composer3 = (Composer) composerArg;
                ((Number) changedArg).intValue();
                ScanQrCodeScreenKt.CameraPreviewContent((Function1) this.value, composer3, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
