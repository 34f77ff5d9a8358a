package com.google.android.gms.internal.mlkit_vision_barcode

/** Hex helpers of the eUICC code: a = bytes to upper-case hex, b = hex to bytes. */
object d1 {
    @JvmStatic
    fun a(bytes: ByteArray): String = bytes.joinToString("") { "%02X".format(it) }

    @JvmStatic
    fun b(hex: String?): ByteArray = ByteArray(hex!!.length / 2) { hex.substring(it * 2, it * 2 + 2).toInt(16).toByte() }
}
