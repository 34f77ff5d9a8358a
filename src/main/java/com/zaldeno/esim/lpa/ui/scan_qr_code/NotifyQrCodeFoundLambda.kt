package com.zaldeno.esim.lpa.ui.scan_qr_code

import kotlinx.coroutines.CoroutineScope

/**
 * A coroutine block to notify the caller when a QR code is found.
 * @param uiState The current UI state containing the QR code result.
 * @param onQrCodeFound The callback to execute when a QR code is found.
 */
fun notifyQrCodeFound(
    uiState: ScanAddSimCardUiState,
    onQrCodeFound: (String) -> Unit
): suspend CoroutineScope.() -> Unit = {
    if (uiState.qrCode.isNotBlank()) {
        // Blank codes from failed or empty scans are never passed on.
        onQrCodeFound(uiState.qrCode)
    }
}
