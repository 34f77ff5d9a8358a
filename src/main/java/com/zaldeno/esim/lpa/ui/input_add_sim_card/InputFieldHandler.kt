/*
 * Maps a mode number to one field action. Mode 0 launches the confirm-code submission as a task,
 * mode 1 sets smdpAddress, and any other value sets matchingId, by copying the current state.
 */
package com.zaldeno.esim.lpa.ui.input_add_sim_card

class InputFieldHandler(private val viewModel: InputAddSimCardViewModel, private val mode: Int): (String) -> Unit {
    override fun invoke(value: String) {
        when(mode) {
            0 -> viewModel.launchTask(null, SubmitConfirmCodeLambda(viewModel, value)) // confirm code
            1 -> viewModel.mutableUiState.value = viewModel.mutableUiState.value.copy(smdpAddress = value) // smdpAddress field
            else -> viewModel.mutableUiState.value = viewModel.mutableUiState.value.copy(matchingId = value) // matchingId field
        }
    }
}
