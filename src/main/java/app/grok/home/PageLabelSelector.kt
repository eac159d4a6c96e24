/*
 * Picks a pager item's label during composition. Kind 0 returns a title string from l2.c_2.g, and
 * any other kind returns an icon; each choice depends on whether the item's Page is a ChatPage or
 * an ImageFeedPage. Each branch opens a group with Z and closes it with q(false) before returning.
 */
package app.grok.home
import T3.*

import kotlin.NoWhenBranchMatchedException
import p8.a

class PageLabelSelector(
    val kind: Int
) : (Any?, Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val child = p1 as p8.c_2
                val composer = p2 as T3.t_2
                composer.Z(925174238)
                val page = child.a() as Page
                val title: String
                if (page is ChatPage) {
                    title = l2.c_2.g(composer, 34216081, 2131820844, composer, false)
                } else {
                    // Unknown Page types throw here through B.B_2.A, while the icon branch throws
                    // NoWhenBranchMatchedException.
                    if (page !is ImageFeedPage) {
                        throw B.B_2.A(34213675, composer, false)
                    }
                    title = l2.c_2.g(composer, 34219442, 2131820845, composer, false)
                }
                composer.q(false)
                return title
            }

            else -> {
                val child = p1 as p8.c_2
                val composer = p2 as T3.t_2
                composer.Z(1844184211)
                val page = child.a() as Page
                val icon: id.b_2
                if (page is ChatPage) {
                    icon = id.a_2.m
                } else {
                    if (page !is ImageFeedPage) {
                        throw NoWhenBranchMatchedException()
                    }
                    icon = id.a_2.J
                }
                composer.q(false)
                return icon
            }
        }
    }

    /**
     * Shared instances: TITLE_SELECTOR uses kind 0, and ICON_SELECTOR's kind 1 falls into the else
     * branch.
     */
    companion object {
        val TITLE_SELECTOR: PageLabelSelector = PageLabelSelector(
            kind = 0
        )

        val ICON_SELECTOR: PageLabelSelector = PageLabelSelector(
            kind = 1
        )
    }
}
