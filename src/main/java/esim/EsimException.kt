package esim

/** A malformed field in an ES9+ answer. */
class EsimException(message: String?, cause: Throwable? = null) : Exception(message, cause)
