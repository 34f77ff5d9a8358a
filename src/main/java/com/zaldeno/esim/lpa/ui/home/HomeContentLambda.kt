@file:Suppress("UNCHECKED_CAST")

package com.zaldeno.esim.lpa.ui.home

import android.content.Context
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.net.Uri
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import com.zaldeno.esim.lpa.data.SimCard

// kind 0: list content, 1: rename a card, 2: decode a picked image.
class HomeContentLambda(
	val kind: Int,
	val first: Any?,
	val second: Any?,
) : (Any?) -> Unit {
	/**
	 * The type of value depends on kind: a LazyListScope, a String nickname or a nullable Uri. A
	 * mismatch throws ClassCastException.
	 */
	override operator fun invoke(value: Any?) {
		when (kind) {
			0 -> {
				val scope = value as LazyListScope
				scope.item(content = HomeContentLambdas.second)
				scope.item(content = HomeContentLambdas.fourth)
				// For kind 0, first must be the card list and second the button callback.
				val cards = first as List<*>
				scope.item(
					content = composableLambdaInstance(737350128, true, ListHeaderLambda(cards, 0))
						as @Composable LazyItemScope.() -> Unit
				)
				// One item per card. An empty list still emits the header and the button.
				scope.items(
					cards.size,
					itemContent = composableLambdaInstance(-1508306559, true, ListItemLambda(cards, 0))
						as @Composable LazyItemScope.(Int) -> Unit
				)
				scope.item(
					content = composableLambdaInstance(169377905, true, ButtonItemLambda(second as () -> Unit))
						as @Composable LazyItemScope.() -> Unit
				)
			}
			1 -> {
				val nickname = value as String
				val iccid = (second as SimCard).iccid
				(first as (Any?, Any?) -> Any?)(iccid, nickname)
			}
			else -> {
				// A null Uri is ignored and the callback is not called.
				val uri = value as Uri?
				if (uri != null) {
					// This decodes on the calling thread and throws IOException if the source
					// cannot be decoded.
					val bitmap: Bitmap = ImageDecoder.decodeBitmap(
						ImageDecoder.createSource((first as Context).contentResolver, uri)
					)
					(second as (Any?) -> Any?)(bitmap)
				}
			}
		}
	}
}
