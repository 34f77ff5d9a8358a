package com.zaldeno.esim.lpa.ui.scan_qr_code

import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.lifecycle.LifecycleOwner
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.Executors

/**
 * A coroutine block that binds CameraX to a lifecycle.
 * @param cameraProviderFuture The future that provides the camera provider.
 * @param lifecycleOwner The lifecycle owner for binding the camera.
 * @param previewView The view to show the camera preview.
 * @param onProcessFrame A lambda to process each camera frame.
 */
fun bindCamera(
    cameraProviderFuture: ListenableFuture<ProcessCameraProvider>,
    lifecycleOwner: LifecycleOwner,
    previewView: PreviewView,
    onProcessFrame: (ImageProxy) -> Unit
): suspend CoroutineScope.() -> Unit = {
    val cameraProvider = cameraProviderFuture.get()
    val preview = Preview.Builder().build().also {
        // The preview shows in previewView once bindToLifecycle starts the camera.
        it.setSurfaceProvider(previewView.surfaceProvider)
    }
    val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
    val imageAnalysis = ImageAnalysis.Builder().build().also {
        // Each run of this block makes its own single-thread executor, so frames reach
        // onProcessFrame one at a time, off the main thread. The analyzer only forwards the frame,
        // and closing it is left to onProcessFrame.
        it.setAnalyzer(Executors.newSingleThreadExecutor()) { proxy -> onProcessFrame(proxy) }
    }

    cameraProvider.unbindAll()
    cameraProvider.bindToLifecycle(
        lifecycleOwner,
        cameraSelector,
        preview,
        imageAnalysis
    )
}
