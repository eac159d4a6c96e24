package l2

/** A shrunk step of a data class's hashCode: adds a Boolean field's hash to [hash], then multiplies by [multiplier]. */
object HashCombiner {
    @JvmStatic fun mix(hash: Int, multiplier: Int, value: Boolean): Int = (hash + value.hashCode()) * multiplier
}
