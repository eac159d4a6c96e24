package transitions

/**
 * A page's horizontal slide offset from its full width (app/pager/ListMarkerFunction.kt kind 0):
 * kind 2 the entering page, which comes from the left when [back] (the pager goes to a lower
 * page) and from the right otherwise; kind 3 the leaving page, which goes the other way.
 */
class DirectionalOffset(val back: Boolean, val kind: Int) : (Int) -> Int {
    override fun invoke(width: Int): Int = when (kind) {
        2 -> if (back) -width else width
        else -> if (back) width else -width
    }
}
