package app.esim

import java.io.IOException

/** An ES9+ HTTP answer other than 200. */
class ResponseCodeException(val code: Int, message: String?) : IOException(message)
