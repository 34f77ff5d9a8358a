/*
 * Row of the Log table: a tagged, typed message with its creation time and a generated key.
 */
package com.zaldeno.esim.lpa.data.room

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

@Entity(tableName = "Log")
data class LogEntry(
    @PrimaryKey(autoGenerate = true)
    val id: Int,
    val tag: String,
    val message: String,
    val type: String,
    val createTime: Date
) {
    /**
     * Passes id 0 so Room's autoGenerate assigns the key on insert; createTime is stamped now.
     */
    constructor(tag: String, message: String, type: String) : this(0, tag, message, type, Date())

    override fun toString(): String {
        return "Log(id=" + id + ", tag=" + tag + ", message=" + message + ", type=" + type + ", createTime=" + createTime + ")"
    }
}
