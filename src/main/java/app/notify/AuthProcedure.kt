package app.notify

/** The authentication step of a download; its result goes to [resultCallback]. */
class AuthProcedure(@JvmField val resultCallback: Any?)
