package com.google.android.gms.internal.mlkit_vision_barcode

import channel.ErrorHandler
import error.ErrorResult

/** Failure reporting of the eUICC code: a = tell [callback] the step failed with [error], b = failed with [e]. */
object f2_2 {
    @JvmStatic
    fun a(type: Int, callback: ErrorHandler, error: ErrorResult) = callback.onResult(null, error.code, error.message)

    @JvmStatic
    fun b(callback: ErrorHandler, e: Exception) = callback.onResult(null, -3, e.message)
}
