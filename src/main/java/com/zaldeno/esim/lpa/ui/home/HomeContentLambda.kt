@file:Suppress("UNCHECKED_CAST")

package com.zaldeno.esim.lpa.ui.home

import android.content.Context
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.net.Uri
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer
import com.zaldeno.esim.lpa.data.SimCard
import java.io.IOException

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
				scope.item { HomeContentLambdas.phoneInfoPanel(this, currentComposer, 0) }
				scope.item { HomeContentLambdas.androidInfoPanel(this, currentComposer, 0) }
				// For kind 0, first must be the slot list and second the button callback.
				val slots = first as List<*>
				scope.item { HomeSectionContent(slots, 0).Content() }
				// One item per slot. An empty list still emits the header and the button.
				scope.items(slots.size) { ListItemRenderer(slots, 0)(this, it) }
				scope.item { ActionButtonContent(second as () -> Unit)(this) }
			}
			1 -> {
				val nickname = value as String
				val iccid = (second as SimCard).iccid
				(first as (Any?, Any?) -> Any?)(iccid, nickname)
			}
			else -> {
				// A null Uri, or one that cannot be decoded, is ignored and the callback is not called.
				val uri = value as Uri?
				if (uri != null) {
					// This decodes on the calling thread.
					val bitmap: Bitmap = try {
						ImageDecoder.decodeBitmap(
							ImageDecoder.createSource((first as Context).contentResolver, uri)
						)
					} catch (e: IOException) {
						return
					}
					(second as (Any?) -> Any?)(bitmap)
				}
			}
		}
	}
}
