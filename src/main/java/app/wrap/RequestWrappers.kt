package app.wrap

import app.serial.Request
import app.request.RequestWrapper

/** This request wrapped in a [RequestWrapper], or unchanged when its metadata says it is already wrapped. */
val Request.sent: Request get() = if (!metadata().isWrapped()) RequestWrapper(this) else this
