package com.zaldeno.esim.lpa.ui.scan_qr_code

import android.graphics.Bitmap
import androidx.camera.core.ImageProxy

/**
 * Passes a picked image to the view model for decoding.
 */
fun pickedImageHandler(viewModel: ScanAddSimCardViewModel): (Bitmap) -> Unit = { bitmap ->
    viewModel.processPickedImage(bitmap)
}

/**
 * Passes a camera frame to the view model for decoding.
 */
fun frameHandler(viewModel: ScanAddSimCardViewModel): (ImageProxy) -> Unit = { proxy ->
    viewModel.processFrame(proxy)
}
