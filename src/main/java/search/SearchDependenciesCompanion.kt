package search

/** What the upgrade screen asks of its host. */
interface SearchDependenciesCompanion {
    /** The user already holds a subscription: leave the upgrade screen. */
    fun onSubscribed()

    /** The user closed the upgrade screen. */
    fun onClose()
}
