package app.esim

/** The HTTP headers of an ES9+ request. */
class HeaderMap : LinkedHashMap<String, String>()
