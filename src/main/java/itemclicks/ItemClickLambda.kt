package itemclicks

/** Merged item-click lambdas over a callback, switching on kind: 2 hands the clicked item on. */
class ItemClickLambda(@JvmField val onClick: (Any?) -> Any?, @JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = when (kind) {
        else -> onClick(item)
    }
}
