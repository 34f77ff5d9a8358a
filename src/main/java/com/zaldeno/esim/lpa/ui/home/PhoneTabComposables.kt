/*
 * Holds reusable composable lambdas for the phone tab: two panels that wrap HomeContentLambdas'
 * phone and Android info bodies in Panel, and a label for the view-logs button.
 */
package com.zaldeno.esim.lpa.ui.home

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.res.stringResource
import com.zaldeno.esim.lpa.R
import com.zaldeno.esim.lpa.ui.common.Panel

object PhoneTabComposables {
	val phoneInfoPanel: @Composable LazyItemScope.() -> Unit = {
		Panel { HomeContentLambdas.phoneInfo(currentComposer, 0) }
	}

	/**
	 * The second panel shows HomeContentLambdas.androidInfo; .phoneInfoPanel is emitted as a list item by
	 * HomeContentLambda instead.
	 */
	val androidInfoPanel: @Composable LazyItemScope.() -> Unit = {
		Panel { HomeContentLambdas.androidInfo(currentComposer, 0) }
	}

	/**
	 * Reads R.string.view_logs on each composition, so the label follows the current
	 * configuration's language.
	 */
	val viewLogsLabel: @Composable RowScope.() -> Unit = {
		Text(text = stringResource(id = R.string.view_logs))
	}
}
