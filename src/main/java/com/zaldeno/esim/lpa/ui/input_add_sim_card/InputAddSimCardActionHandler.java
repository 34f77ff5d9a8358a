/*
 * Performs one of two view-model actions chosen by kind. Kind 0 starts a SubscribeFlowLambda
 * through launchTask, and any other kind rewrites the UI state flow.
 */
package com.zaldeno.esim.lpa.ui.input_add_sim_card;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class InputAddSimCardActionHandler implements Function0 {
    public final int kind;
    public final InputAddSimCardViewModel viewModel;

    public InputAddSimCardActionHandler(InputAddSimCardViewModel inputAddSimCardViewModel, int kind) {
        this.kind = kind;
        this.viewModel = inputAddSimCardViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.viewModel.launchTask(null, new SubscribeFlowLambda(this.viewModel));
                return Unit.INSTANCE;
            default:
                // The current state is read, copied with the fifth copy argument (between isAdded
                // and the confirm code) set to null and every other field kept, and then written
                // back.
                MutableStateFlow mutableStateFlow = this.viewModel.mutableUiState;
                InputAddSimCardUiState state = (InputAddSimCardUiState) mutableStateFlow.getValue();
                mutableStateFlow.setValue(state.copy(state.getSmdpAddress(), state.getMatchingId(), state.getSlot(), state.isAdded(), null, state.getConfirmCode()));
                return Unit.INSTANCE;
        }
    }
}
