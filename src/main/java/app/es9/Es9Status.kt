/*
 * Returns true for any status beginning with "Executed" and false when the header, the status or
 * statusCodeData is absent; only a non-executed status that has statusCodeData throws.
 */
package app.es9

import com.alibaba.fastjson.JSONObject
import esim.EsimException

/**
 * ES9+ answer check of the eUICC code: isExecuted = the header's functionExecutionStatus reports an executed call;
 * a "Failed" status throws EsimException with the server's statusCodeData (SGP.22 subject and reason code, message).
 */
object Es9Status {
    @JvmStatic
    fun isExecuted(json: JSONObject?): Boolean {
        val status = json?.getJSONObject("header")?.getJSONObject("functionExecutionStatus") ?: return false
        if (status.getString("status")?.startsWith("Executed") == true) return true
        val data = status.getJSONObject("statusCodeData") ?: return false
        // Without a message, the subject and reason codes joined by a space become the exception
        // text.
        throw EsimException(data.getString("message") ?: (data.getString("subjectCode") + " " + data.getString("reasonCode")))
    }
}
