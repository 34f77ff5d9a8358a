package error

/** The result code of a failed download step: [type] of step and [reason] within it. */
object ErrorCodeMapper {
    @JvmStatic
    fun toCode(type: Int, reason: Int): Int = -(type * 100 + reason)
}
