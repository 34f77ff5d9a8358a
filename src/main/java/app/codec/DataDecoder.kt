package app.codec

import com.google.android.gms.internal.mlkit_vision_barcode.d1

/** decode = the hex data of the eUICC as bytes. */
object DataDecoder {
    @JvmStatic
    fun decode(hex: String): ByteArray = d1.b(hex)
}
