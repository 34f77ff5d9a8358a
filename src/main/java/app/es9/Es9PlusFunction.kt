package app.es9

/** The ES9+ functions of the SM-DP+ at [baseUrl] ("https://<SM-DP+ address>"). */
class Es9PlusFunction {
    @JvmField
    var baseUrl: String? = null

    companion object {
        private val current = Es9PlusFunction()

        /** The SM-DP+ of the download under way. */
        @JvmStatic
        fun create(): Es9PlusFunction = current
    }
}
