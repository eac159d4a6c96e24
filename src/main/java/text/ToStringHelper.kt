package text

/** Ends a data class's toString: the last value, then the closing text. */
object ToStringHelper {
    @JvmStatic
    fun appendAndBuild(builder: StringBuilder, value: Boolean, suffix: String): String =
        builder.append(value).append(suffix).toString()

    /** The text of [builder] after [value] and [suffix]. */
    @JvmStatic
    fun finish(value: String, suffix: String, builder: StringBuilder): String =
        builder.append(value).append(suffix).toString()
}
