/*
 * One click handler for several screens; other kinds do nothing, and a target of the wrong type
 * fails its cast.
 */
package app.navigation

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import com.zaldeno.esim.lpa.ui.home.HomeViewModel

// Click action whose kind picks what target is.
// kind 1: cancel the download waiting for a confirmation code on Home (only the bean is dropped).
// kind 2: the input screen's back button: back without a profile added.
// kind 4: the scan screen's image picker.
class ExportLogsCallback(private val target: Any?, private val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            // Copies the Home state with authClientBean cleared and every other field kept;
            // nothing is sent to the SM-DP+ or the eUICC.
            1 -> (target as HomeViewModel).mutableState.value = target.mutableState.value.copy(authClientBean = null)
            2 -> (target as (Boolean) -> Unit)(false)
            // Opens the system photo picker for images only; the launcher's own result callback
            // gets the chosen image.
            4 -> (target as ManagedActivityResultLauncher<PickVisualMediaRequest, *>)
                .launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
        }
    }
}
