/*
 * Two-mode callback. Kind 0 takes the new and old page lists and launches PagesChangedContinuation
 * on pageStore; any other kind reads p2 as an index for selectPage.
 */
package app.grok.home

import Mf.G_2

class PageChangeHandler(
    val host: GrokHomePagerComponent,
    val kind: Int
) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (this.kind) {
            0 -> {
                val newPages = p1 as C8.l_2
                val oldPages = p2 as C8.l_2
                // The continuation takes the old pages before the new ones, the reverse of the
                // argument order.
                G_2.C(host.pageStore, null, null, PagesChangedContinuation(host, oldPages, newPages, null), 3)
                return Unit
            }

            else -> {
                val index = p2 as Int
                GrokHomePagerComponent.selectPage(host, index)
                return Unit
            }
        }
    }
}
