/*
 * Builds the screen where the user enters an SMDP address and matching ID to add a SIM profile.
 * InputAddSimCardScreen collects the view model's state and passes it, with method references on
 * the view model, to the stateless InputAddSimCardContent. State flows down as one
 * InputAddSimCardUiState, and every user action flows back up as a callback. The content renders
 * the app bar, bottom bar, input body and, when the pending auth bean needs one, a
 * confirmation-code dialog. TextInputLayout wraps TextInputColumn in a Surface.
 */
@file:JvmName("InputAddSimCardScreenKt")

package com.zaldeno.esim.lpa.ui.input_add_sim_card

import android.widget.Toast
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.zaldeno.esim.lpa.ui.common.ConfirmCodeDialog
import com.zaldeno.esim.lpa.R
import com.zaldeno.esim.lpa.ui.common.CommonUiContent

@Composable
internal fun InputAddSimCardContent(
    uiState: InputAddSimCardUiState,
    onNavigateBack: (Boolean) -> Unit,
    onSubscribe: () -> Unit,
    onCancelSubscribe: () -> Unit,
    onSubmitConfirmCode: (String) -> Unit,
    onSmdpAddressChanged: (String) -> Unit,
    onMatchingIdChanged: (String) -> Unit,
) {
    // The context is read during composition so the effect below can show a toast with it.
    val context = LocalContext.current
    // Leave the screen once the profile has been added
    LaunchedEffect(uiState.isAdded) {
        // Keying the effect on isAdded restarts it only when the flag changes. The toast and
        // onNavigateBack(true) therefore run once per change to true, not on every recomposition.
        if (uiState.isAdded) {
            Toast.makeText(context, R.string.sim_card_added, Toast.LENGTH_SHORT).show()

            onNavigateBack(true)
        }
    }
    // The dialog shows while a bean is pending and flagged. Submitting a code clears
    // authClientBean in the state, which drops the dialog on the next recomposition.
    if (uiState.authClientBean != null) {
        if (uiState.authClientBean.smdpSigned2Obj.isCcRequiredFlag)
            ConfirmCodeDialog.Show(
                { onCancelSubscribe() },
                { onSubmitConfirmCode(it) }
            )
    }
    Scaffold(
        topBar = { InputAddSimCardAppBar(onNavigateBack, 1).invoke(currentComposer, 0) },
        bottomBar = { InputAddSimCardBottomBar(uiState, onSubscribe).invoke(currentComposer, 0) }
    ) { paddingValues ->
        Column(
            modifier = Modifier.fillMaxSize().padding(paddingValues),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            ScreenBodyContent(
                uiState = uiState,
                onSmdpAddressChanged = onSmdpAddressChanged,
                onMatchingIdChanged = onMatchingIdChanged
            )

        }
    }
}


@Composable
fun InputAddSimCardScreen(
    onNavigateBack: (Boolean) -> Unit,
    model: InputAddSimCardViewModel = hiltViewModel()
) {
    // Until the flow emits, the screen renders a default state with empty fields, no slot and
    // nothing added.
    val uiState by model.uiState.collectAsStateWithLifecycle(InputAddSimCardUiState())

    InputAddSimCardContent(
        uiState = uiState,
        onNavigateBack = onNavigateBack,
        onSubscribe = model::subscribe,
        onCancelSubscribe = model::cancelSubscribe,
        onSubmitConfirmCode = model::submitConfirmCode,
        onSmdpAddressChanged = model::smdpAddressChanged,
        onMatchingIdChanged = model::matchingIdChanged
    )
    // The same view model instance is also handed to CommonUiContent.
    CommonUiContent(model)
}


@Composable
fun TextInputLayout(
    modifier: Modifier = Modifier,
    label: String,
    value: String,
    onValueChange: (String) -> Unit,
    placeholder: String
) {
    Surface {
        TextInputColumn(modifier, label, value, onValueChange, placeholder)
    }
}
