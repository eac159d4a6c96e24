package app.places.map

/**
 * A list row's click: hands the row's [item] to [onClick]. [kind] names the row type it was made for (0 a place,
 * 1 a voice, 3 a suggestion, 6 an icon option, 8 a task); every kind does the same.
 */
class ItemClickLambda(
    @JvmField val kind: Int,
    @JvmField val onClick: (Any?) -> Any?,
    @JvmField val item: Any?,
) : () -> Unit {
    override fun invoke() {
        onClick(item)
    }
}
