package B

/** A shrunk step of a data class's hashCode: adds a Long field's hash to [hash], then multiplies by [multiplier]. */
object ImageListKeys {
    @JvmStatic fun mix(hash: Int, multiplier: Int, value: Long): Int = (hash + value.hashCode()) * multiplier
}
