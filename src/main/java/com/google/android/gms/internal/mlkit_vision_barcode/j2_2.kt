package com.google.android.gms.internal.mlkit_vision_barcode

import android.util.Base64
import esim.EsimException

/** ES9+ field decoding of the eUICC code: a = a Base64 field as hex. */
object j2_2 {
    @JvmStatic
    fun a(base64: String): String = try {
        d1.a(Base64.decode(base64, Base64.DEFAULT))
    } catch (e: IllegalArgumentException) {
        throw EsimException(base64, e)
    }
}
