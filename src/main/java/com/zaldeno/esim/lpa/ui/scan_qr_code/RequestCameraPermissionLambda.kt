package com.zaldeno.esim.lpa.ui.scan_qr_code

import android.Manifest
import androidx.activity.compose.ManagedActivityResultLauncher
import kotlinx.coroutines.CoroutineScope

/**
 * A coroutine block to launch the camera permission request.
 * @param requestPermissionLauncher The launcher to request the permission.
 */
fun requestCameraPermission(
    requestPermissionLauncher: ManagedActivityResultLauncher<String, Boolean>
): suspend CoroutineScope.() -> Unit = {
    requestPermissionLauncher.launch(Manifest.permission.CAMERA)
}
