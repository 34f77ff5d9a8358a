/*
 * Holds the decoded QR text, where blank means no code was found.
 */
package com.zaldeno.esim.lpa.ui.scan_qr_code

data class ScanAddSimCardUiState (
    val qrCode: String = "",
)
