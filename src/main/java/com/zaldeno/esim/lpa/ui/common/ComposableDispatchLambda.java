/*
 * Restart callback for several composables. Each instance stores a kind code, two arguments and
 * the caller's changed bits, and when Compose invokes it with a Composer it calls the one
 * composable that kind selects. Kinds 0 to 6 map to fixed targets, and any other kind falls to the
 * splash screen. Each branch forces recomposition by setting bit 0 of the stored bits before
 * passing them through updateChangedFlags, then returns Unit. The type of first and second depends
 * entirely on kind, so a caller must store them to match the branch or the casts fail.
 */
package com.zaldeno.esim.lpa.ui.common;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zaldeno.esim.lpa.ui.home.PhoneTabKt;
import com.zaldeno.esim.lpa.ui.input_add_sim_card.InputAddSimCardScreenKt;
import com.zaldeno.esim.lpa.ui.input_add_sim_card.InputAddSimCardViewModel;
import com.zaldeno.esim.lpa.ui.logs.LogsScreenKt;
import com.zaldeno.esim.lpa.ui.logs.LogsViewModel;
import com.zaldeno.esim.lpa.ui.sim_card_detail.SimCardDetailScreenKt;
import com.zaldeno.esim.lpa.ui.sim_card_detail.SimCardDetailViewModel;
import com.zaldeno.esim.lpa.ui.splash.SplashScreenKt;
import com.zaldeno.esim.lpa.ui.splash.SplashViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableDispatchLambda implements Function2 {
    /**
     * Selects the target in invoke; 7, or any value outside 0 to 6, reaches the default branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    /**
     * Flags captured from the original call; for example, 6 becomes 7 after the OR with 1 and
     * before updateChangedFlags.
     */
    public final int changedBits;

    /**
     * Parameter order differs from field order: the changed bits come before the kind.
     */
    public ComposableDispatchLambda(int changedBits, int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        Integer num = (Integer) changedArg;
        // The second argument must be a non-null Integer: it is cast and then touched in every
        // branch, so null throws before any composable runs, and its value is otherwise ignored in
        // favour of changedBits.
        switch (kind) {
            case 0 -> {
                num.intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                ErrorDialog.Show((Throwable) first, (Function0) second, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 1 -> {
                num.getClass();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                PhoneTabKt.phoneTabContent((List) first, (Function0) second, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 2 -> {
                num.intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                PhoneTabKt.phoneDetail((String) first, (String) second, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 3 -> {
                num.intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                // The arguments are swapped here: second is passed as the Function0 and first as
                // the Function1, so kind 3 callers must store them that way round.
                ConfirmCodeDialog.Show((Function0) second, (Function1) first, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 4 -> {
                num.getClass();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                // Cases 4 to 6 and the default also pass 0 as the trailing defaults mask, meaning
                // every parameter counts as supplied.
                InputAddSimCardScreenKt.InputAddSimCardScreen(
                        (Function1) first, (InputAddSimCardViewModel) second,
                        composer, updateChangedFlags, 0);
                return Unit.INSTANCE;
            }
            case 5 -> {
                num.getClass();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                LogsScreenKt.LogsScreen((LogsViewModel) first, (Function0) second, composer, updateChangedFlags, 0);
                return Unit.INSTANCE;
            }
            case 6 -> {
                num.getClass();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                SimCardDetailScreenKt.SimCardDetailScreen(
                        (SimCardDetailViewModel) first, (Function1) second,
                        composer, updateChangedFlags, 0);
                return Unit.INSTANCE;
            }
            default -> {
                num.getClass();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                SplashScreenKt.SplashScreen((SplashViewModel) first, (Function0) second, composer, updateChangedFlags, 0);
                return Unit.INSTANCE;
            }
        }
    }
}
