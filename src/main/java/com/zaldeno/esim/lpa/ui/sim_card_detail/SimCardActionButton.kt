/*
 * Draws a full-width back button in secondary-container colors, plus a small back icon helper. The
 * click does not navigate directly; it raises a MutableState<Boolean> flag. A composable that
 * watches that flag, such as NavigateBackEffect, then performs the actual navigation.
 */
package com.zaldeno.esim.lpa.ui.sim_card_detail

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.zaldeno.esim.lpa.R

@Composable
fun SimCardActionButton(uiState: SimCardDetailUiState, isNavigateBack: MutableState<Boolean>) {
    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Button(
            onClick = { isNavigateBack.value = true },
            modifier = Modifier.fillMaxWidth(),
            colors = ButtonDefaults.buttonColors(
                containerColor = MaterialTheme.colorScheme.secondaryContainer,
                contentColor = MaterialTheme.colorScheme.onSecondaryContainer,
            ),
        ) {
            // The icon is fixed at 18 dp and placed before the label in the button's row content.
            BackIcon(iconSize = 18.dp)
            Text(text = stringResource(id = R.string.back))
        }
    }
}

/**
 * The image gets an empty content description, so it carries no spoken label of its own, and the
 * caller chooses its size.
 */
@Composable
fun BackIcon(iconSize: Dp) = Image(painterResource(R.mipmap.ic_back), "", Modifier.size(iconSize))
