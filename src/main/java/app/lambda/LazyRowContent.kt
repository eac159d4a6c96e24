/*
 * Declares the row's items on the given scope. It passes items.size as the count, kind 0 of
 * ActionHandler for the per-index content type, and a LazyRowItemContent built from the same
 * lists, padding values and select callback.
 */
package app.lambda
import p3.r

/** Fills the image row: one item per entry of [items]. */
class LazyRowContent(
    val items: ArrayList<*>,
    val horizontalPadding: Float,
    val verticalPadding: Float,
    val entries: List<*>,
    val onSelect: (Any?) -> Any?,
) : (Any?) -> Any? {

    override fun invoke(scope: Any?): Any? {
        val items = items
        (scope as p3.j_2).r(
            items.size,
            null,
            ActionHandler(0, items),
            b4.d_2(
                2039820996,
                LazyRowItemContent(
                    items,
                    horizontalPadding,
                    verticalPadding,
                    entries,
                    onSelect,
                ),
                true,
            ),
        )
        return Unit
    }
}
