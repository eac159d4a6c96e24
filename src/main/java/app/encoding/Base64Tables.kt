package app.encoding

object Base64Tables {
    /** The standard Base64 alphabet (RFC 4648). */
    @JvmField val ALPHABET: CharArray = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".toCharArray()
}
