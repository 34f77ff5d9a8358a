package app.navigation

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts

// Click action whose kind picks what target is; kind 4: target is the scan screen's image picker.
class ExportLogsCallback(val target: Any?, val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            4 -> (target as ManagedActivityResultLauncher<PickVisualMediaRequest, *>)
                .launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
        }
    }
}
