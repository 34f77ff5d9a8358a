package error

/** A failed download step: its code and message. */
class ErrorResult(@JvmField val code: Int, @JvmField val message: String?)
