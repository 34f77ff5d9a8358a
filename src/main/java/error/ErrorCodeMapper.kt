/*
 * Maps every refused download step to -4, whatever type and reason are.
 */
package error

/** The result code of a download step that the eUICC refused ([type] of step and [reason] name it for the log): -4, as for the other refused card steps. */
object ErrorCodeMapper {
    @JvmStatic
    fun toCode(type: Int, reason: Int): Int = -4
}
