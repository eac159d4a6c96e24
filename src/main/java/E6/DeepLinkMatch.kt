package E6

/** Navigation's DeepLinkMatch: the destination matched and whether the match was exact; an exact match ranks higher (max picks the best). */
class E_2(@JvmField val a: androidx.navigation.NavDestination, @JvmField val b: Boolean) : Comparable<E_2> {
    override fun compareTo(other: E_2): Int = b.compareTo(other.b)
}
