package com.google.android.gms.internal.mlkit_vision_barcode

import com.alibaba.fastjson.JSONObject

/** ES9+ answer check of the eUICC code: a = the header's functionExecutionStatus reports an executed call. */
object fa {
    @JvmStatic
    fun a(json: JSONObject?): Boolean =
        json?.getJSONObject("header")?.getJSONObject("functionExecutionStatus")?.getString("status")?.startsWith("Executed") == true
}
