package app.strings

object ToStringHelper {
    /** Appends [value] and [suffix] to [builder] and returns the text. */
    @JvmStatic
    fun appendField(builder: StringBuilder, value: Boolean, suffix: String): String = builder.append(value).append(suffix).toString()
}
