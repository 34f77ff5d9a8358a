package com.zaldeno.esim.lpa.ui.scan_qr_code

import android.content.Context
import android.graphics.Bitmap
import androidx.camera.core.ImageProxy
import androidx.lifecycle.viewModelScope
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage
import com.zaldeno.esim.lpa.R
import com.zaldeno.esim.lpa.ui.common.CommonViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * ViewModel for the ScanAddSimCard screen, separating UI state and business logic from the layout.
 * @param context The application context, used for string resources.
 */
class ScanAddSimCardViewModel(val context: Context) : CommonViewModel() {

    private val mutableUiState = MutableStateFlow(ScanAddSimCardUiState())
    val uiState: StateFlow<ScanAddSimCardUiState> = mutableUiState

    /**
     * Never fails: a scan error, no barcode, or a barcode without raw text all resume with an
     * empty string. Callers therefore test for blank instead of catching. Only one listener runs
     * per task, so the coroutine resumes once.
     */
    suspend fun decodeQrCode(bitmap: Bitmap): String = suspendCoroutine { continuation ->

        // 1. Configure the scanner options
        val options = BarcodeScannerOptions.Builder()
            .setBarcodeFormats(Barcode.FORMAT_QR_CODE)
            .build()

        val scanner = BarcodeScanning.getClient(options)

        // 2. Create the InputImage from the bitmap.
        val image = InputImage.fromBitmap(bitmap, 0)

        // 3. Process the image and set a listener for the result.
        scanner.process(image).addOnSuccessListener(
            // SuccessListener:
            OnSuccessListener { barcodes ->
                if (barcodes.isNotEmpty()) {
                    // When the image holds several QR codes, only the first one reported is used.
                    val barcode = barcodes[0]
                    val decodedValue = barcode.rawValue
                    // Resume the coroutine with the successful result.
                    val result = decodedValue ?: ""
                    continuation.resume(result)
                } else {
                    // Resume with an empty string if no barcode was found
                    continuation.resume("")
                }
            }
        ).addOnFailureListener(
            // FailureListener:
            OnFailureListener { _ ->
                // Resume with an empty string on failure
                continuation.resume("")
            }
        ).addOnCompleteListener {
            // The scanner is made for this image alone, so it is released once it has answered.
            scanner.close()
        }
    }

    // Decodes a picked image and reports a message when no QR code was found
    fun processPickedImage(bitmap: Bitmap) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = decodeQrCode(bitmap)
            if (result.isBlank()) {
                val message = context.getString(R.string.qr_code_not_found)
                mutableCommonUiState.value = mutableCommonUiState.value.copy(message = message)
            }
            // This also runs when nothing was found, so a blank result clears any earlier code.
            mutableUiState.value = mutableUiState.value.copy(qrCode = result)
        }
    }

    // Decodes a camera frame and releases it once decoding is done
    fun processFrame(proxy: ImageProxy) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = decodeQrCode(proxy.toBitmap())
            // The frame is closed only after decoding ends. Under CameraX's default keep-latest
            // analysis, no newer frame arrives until then.
            proxy.close()
            // Every frame overwrites the code, so a frame without a QR code resets it to blank.
            mutableUiState.value = mutableUiState.value.copy(qrCode = result)
        }
    }
}
