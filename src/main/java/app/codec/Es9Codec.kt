package app.codec

import android.util.Base64
import com.google.android.gms.internal.mlkit_vision_barcode.d1

/** ES9+ carries the eUICC's binary data as Base64: encode = hex to Base64. */
object Es9Codec {
    @JvmStatic
    fun encode(hex: String?): String? = hex?.let { Base64.encodeToString(d1.b(it), Base64.NO_WRAP) }
}
