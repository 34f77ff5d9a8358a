/*
 * Replays one of four screen composables after a recompose scope restart, picking the call by
 * kind. The fields first, second and function are untyped and are cast per kind. The kind must
 * therefore agree with what was stored, or invoke throws ClassCastException. Every branch sets bit
 * 0 of the captured changed mask before passing it on.
 */
package com.zaldeno.esim.lpa.ui.common;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zaldeno.esim.lpa.ui.logs.LogsScreenKt;
import com.zaldeno.esim.lpa.ui.logs.LogsUiState;
import com.zaldeno.esim.lpa.ui.scan_qr_code.ScanAddSimCardViewModel;
import com.zaldeno.esim.lpa.ui.scan_qr_code.ScanQrCodeScreenKt;
import com.zaldeno.esim.lpa.ui.sim_card_detail.SimCardDetailScreenKt;
import com.zaldeno.esim.lpa.ui.sim_card_detail.SimCardDetailUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenRenderer implements Function2 {
    public final int kind;
    public final Object first;
    /**
     * Cast to Function1 for kinds 0, 2 and 3 and to Function0 for kind 1.
     */
    public final kotlin.Function function;
    public final Object second;
    public final int flags;

    /**
     * Fixes kind 3, which the switch handles in its default branch. This constructor therefore
     * always yields a SimCardDetailContent call, with onNavigate as its Function1 and
     * switchEnabled as its Function0.
     */
    public ScreenRenderer(SimCardDetailUiState state, Function1 onNavigate, Function0 switchEnabled, int flags) {
        this.kind = 3;
        this.first = state;
        this.function = (kotlin.Function) onNavigate;
        this.second = switchEnabled;
        this.flags = flags;
    }

    /**
     * Takes second before function, while the fields declare function before second.
     */
    public ScreenRenderer(Object first, Object second, kotlin.Function function, int flags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.function = function;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        switch (kind) {
            case 0:
                MyTextFieldKt.MyTextField((String) this.first, (String) this.second, (Function1) this.function, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
            case 1:
                // Both second and function are cast to Function0 here and are passed with second
                // first.
                LogsScreenKt.LogsContent((LogsUiState) this.first, (Function0) this.second, (Function0) this.function, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
            case 2:
                // The trailing 0 is passed as the last int argument of ScanAddSimCardScreen; no
                // other branch passes one.
                ScanQrCodeScreenKt.ScanAddSimCardScreen((ScanAddSimCardViewModel) this.first, (Function0) this.second, (Function1) this.function, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), 0);
                break;
            default:
                SimCardDetailScreenKt.SimCardDetailContent((SimCardDetailUiState) this.first, (Function1) this.function, (Function0) this.second, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
