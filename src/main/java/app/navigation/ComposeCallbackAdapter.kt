/*
 * Drawing for one Canvas; kinds other than 7 draw nothing.
 */
package app.navigation

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope

// Canvas draw block whose kind picks what value is; kind 7: the scan frame image, drawn centred.
class ComposeCallbackAdapter(val value: Any?, val kind: Int) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        when (kind) {
            7 -> {
                val frame = value as ImageBitmap
                // Uses half the spare space on each axis, so a 100-wide frame on a 300-wide canvas
                // starts at x 100.
                scope.drawImage(frame, Offset((scope.size.width - frame.width) / 2, (scope.size.height - frame.height) / 2))
            }
        }
    }
}
