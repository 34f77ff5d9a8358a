package com.zaldeno.esim.lpa.ui.input_add_sim_card;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for InputAddSimCardContent. It keeps the exact arguments of the last call so the
 * scope can run it again with them.
 */
public final class InputAddSimCardRecompose implements Function2 {
    public final InputAddSimCardUiState state;

    public final Function0 onConfirm;

    public final Function1 onEdit;

    public final Function0 onReset;

    public final Function1 onSelectOne;

    public final Function1 onSelectThree;

    public final Function1 onSelectTwo;

    public final int changedFlags;

    public InputAddSimCardRecompose(InputAddSimCardUiState inputAddSimCardUiState, Function1 function1, Function0 function0, Function0 function02, Function1 function12, Function1 function13, Function1 function14, int i) {
        this.state = inputAddSimCardUiState;
        this.onEdit = function1;
        this.onConfirm = function0;
        this.onReset = function02;
        this.onSelectOne = function12;
        this.onSelectTwo = function13;
        this.onSelectThree = function14;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The argument order must match the constructor's mapping of fields. OR-ing in 1 forces
        // the repeated call to compose rather than skip, and the incoming int is unused.
        InputAddSimCardScreenKt.InputAddSimCardContent(this.state, this.onEdit, this.onConfirm, this.onReset, this.onSelectOne, this.onSelectTwo, this.onSelectThree, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
