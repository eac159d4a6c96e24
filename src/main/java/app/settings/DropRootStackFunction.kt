/*
 * Pops the top entry but never empties the list: [Root, UserProfile] gives [Root], while [Root]
 * comes back unchanged.
 */
package app.settings

object DropRootStackFunction : (List<Any?>) -> List<Any?> {
    override fun invoke(p1: List<Any?>): List<Any?> {
        return p1.takeIf { it.size > 1 }?.dropLast(1) ?: p1
    }
}
