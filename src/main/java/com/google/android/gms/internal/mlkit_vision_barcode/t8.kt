package com.google.android.gms.internal.mlkit_vision_barcode

/** String helper of the eUICC code: a = null or empty. */
object t8 {
    @JvmStatic
    fun a(s: String?): Boolean = s.isNullOrEmpty()
}
