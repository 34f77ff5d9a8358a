/*
 * Null and zero-length strings count as empty; a string of spaces does not.
 */
package apdu

/** String helper of the eUICC code: isEmpty = null or empty. */
object StringUtils {
    @JvmStatic
    fun isEmpty(s: String?): Boolean = s.isNullOrEmpty()
}
