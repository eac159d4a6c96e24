package B

/**
 * A shrunk step of a data class's hashCode: adds a Long field's hash to [hash], then multiplies by [multiplier]; with
 * Compose's inlined-layout and when-branch helpers R8 merged in.
 */
object ImageListKeys {
    /** Compose's Updater.set for the composite key hash: remembers [hash] and applies it to the node with [block]. */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic fun updateCompositeKeyHash(hash: Int, composer: androidx.compose.runtime.Composer, value: Int, block: Function2<*, *, Unit>) {
        composer.updateRememberedValue(hash)
        composer.apply(value, block as Any?.(Int) -> Unit)
    }

    /** A composable when with no branch for its subject: closes the branch's group and gives the exception to throw. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun noWhenBranchMatched(key: Int, composer: androidx.compose.runtime.Composer, flag: Boolean): Throwable {
        composer.startReplaceGroup(key)
        composer.endReplaceGroup()
        return NoWhenBranchMatchedException()
    }

    @JvmStatic fun mix(hash: Int, multiplier: Int, value: Long): Int = (hash + value.hashCode()) * multiplier
}
