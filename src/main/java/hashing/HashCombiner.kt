package hashing

/** Folds a field into a data class's running hash, as a data class's hashCode does. */
object HashCombiner {
    @JvmStatic
    fun combine(hash: Int, multiplier: Int, value: Boolean): Int = (hash + value.hashCode()) * multiplier
}
