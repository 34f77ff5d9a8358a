package com.zaldeno.esim.lpa.ui.common

import android.content.Context
import android.widget.Toast
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString
import com.zaldeno.esim.lpa.R
import com.zaldeno.esim.lpa.data.SimCard
import com.zaldeno.esim.lpa.data.SimSlot

/**
 * id picks the action: 0 copies text, 1 reports a slot change, anything else routes a card. value,
 * check and target are cast to a different type for each id, so passing the wrong types throws
 * ClassCastException.
 */
class CallbackAction(
    val value: Any?,
    val check: Any?,
    val target: Any?,
    val id: Int,
) : () -> Unit {

    override fun invoke() {
        when (id) {
            0 -> {
                // copy the text to the clipboard and confirm with a toast
                val clipboard = value as ClipboardManager
                val textToCopy = check as String
                clipboard.setText(AnnotatedString(textToCopy))
                Toast.makeText(target as Context, R.string.common_copied, Toast.LENGTH_SHORT).show()
            }

            1 -> {
                // only report the slot when it differs from the current one
                val slot = value as SimSlot?
                if (slot != (check as SimSlot?)) (target as (SimSlot?) -> Unit).invoke(slot)
            }

            else -> {
                // enabled cards go to the first callback, others to the second
                val card = value as SimCard
                if (card.isEnabled) {
                    (check as (SimCard) -> Unit).invoke(card)
                } else {
                    (target as (SimCard) -> Unit).invoke(card)
                }
            }
        }
    }

}
