/*
 * Builds a function object whose behaviour depends on which secondary constructor created it,
 * because the mode is fixed there. In mode 0 it registers labelled actions on a semantics
 * receiver: a dismiss action always, plus an expand or a collapse action that depends on the
 * sheet's current anchor. In mode 1 it fills a lazy list scope in a fixed order: leading content,
 * an optional collapsible pinned group with a header and divider, the unpinned group or an empty
 * placeholder, then an optional footer. The untyped fields hold different types in each mode and
 * are cast back on every invoke.
 */
package app.render
import T3.*
import N4.l

import app.callbacks.CallbackAction
import app.history.HistoryComposables
import app.mediapicker.SelectorAction
import app.pager.StateAction
import app.ui5.ComposeSupport

/**
 * The fields are untyped so that both modes can share the same storage; a field read with the
 * wrong mode's cast throws ClassCastException.
 */
class ListSectionBuilder private constructor(
    @JvmField val mode: Int,
    @JvmField val showSection: Boolean,
    @JvmField val content: Any?,
    @JvmField val title: String,
    @JvmField val pinnedItems: Any?,
    @JvmField val pinnedItemContent: Any?,
    @JvmField val unpinnedItems: Any?,
    @JvmField val stateHolder: Any?
) : (Any?) -> Any? {

    /**
     * Mode 1: content runs first with the list scope, pinnedItemContent is the single per-item
     * callback that is wrapped for both groups, and stateHolder holds the pinned group's expanded
     * Boolean.
     */
    constructor(
        content: (Any?) -> Any?,
        pinnedItems: Ff.b_2,
        title: String,
        pinnedItemContent: (Any?) -> Any?,
        unpinnedItems: Ff.b_2,
        showSection: Boolean,
        stateHolder: T3.i0_2<*>
    ) : this(1, showSection, content, title, pinnedItems, pinnedItemContent, unpinnedItems, stateHolder)

    /**
     * Mode 0: pinnedItems and pinnedItemContent are reused as the expand and collapse labels,
     * unpinnedItems is the dismiss callback, and stateHolder is the scope handed to the sheet
     * actions.
     */
    constructor(
        showSection: Boolean,
        content: P3.F4_2,
        title: String,
        pinnedItems: String,
        pinnedItemContent: String,
        unpinnedItems: () -> Any?,
        stateHolder: Mf.D_2
    ) : this(0, showSection, content, title, pinnedItems, pinnedItemContent, unpinnedItems, stateHolder)

    override fun invoke(p1: Any?): Any? {
        when (mode) {
            0 -> {
                val semantics = p1 as N4.C_2
                // When showSection is false, nothing is registered and the call just returns Unit.
                if (showSection) {
                    val dismissAction = E.f_2(10, unpinnedItems as () -> Any?)
                    val dismissKey = N4.m_2.u
                    val dismissLabel = N4.a_2(title, dismissAction)
                    val receiver = semantics as N4.n_2
                    receiver.l(dismissKey, dismissLabel)
                    val sheetState = content as P3.F4_2
                    val current = sheetState.e.g.value as P3.G4_2
                    val partial = P3.G4_2.PartiallyExpanded
                    val scope = stateHolder as Mf.D_2
                    // Offer expand when partially expanded, otherwise collapse if that anchor exists
                    if (current == partial) {
                        val expandAction = B.u(sheetState, scope, sheetState, 4)
                        receiver.l(N4.m_2.s, N4.a_2(pinnedItems as String, expandAction))
                    } else if ((sheetState.e.d().a as Map<*, *>).containsKey(partial)) {
                        val collapseAction = C.f_2(17, sheetState, scope)
                        receiver.l(N4.m_2.t, N4.a_2(pinnedItemContent as String, collapseAction))
                    }
                }
                return Unit
            }
            else -> {
                val scope = p1 as p3.u
                (content as (Any?) -> Any?).invoke(scope)
                // An empty pinned list skips the whole pinned block, including its header and
                // divider.
                val pinned = pinnedItems as Ff.b_2
                val pinnedEmpty = pinned.isEmpty()
                val onItem = pinnedItemContent as (Any?) -> Any?
                if (!pinnedEmpty) {
                    val expandedState = stateHolder as T3.i0_2<*>
                    val expanded = expandedState.value as Boolean
                    val toggle = StateAction(expandedState, 6)
                    // The header receives the current expanded value together with a StateAction
                    // wrapped around the same state holder.
                    val header = F.n_2(2, toggle, expanded)
                    p3.u_b(scope, "pinned-header", b4.d_2(-275804615, header, true), 2)
                    // While the group is collapsed, the header and divider still appear and only
                    // the pinned items are left out.
                    if (expanded) {
                        ComposeSupport.addItems(
                            scope,
                            pinned,
                            "pinned",
                            CallbackAction(onItem, 4),
                            CallbackAction(onItem, 5),
                            CallbackAction(onItem, 6),
                            SelectorAction(onItem, 10),
                            title
                        )
                    }
                    p3.u_b(scope, "pinned-divider", HistoryComposables.pinnedDivider, 2)
                }
                val unpinned = unpinnedItems as Ff.b_2
                // An empty unpinned list shows the placeholder in place of both the header and the
                // items.
                if (unpinned.isEmpty()) {
                    p3.u_b(scope, "unpinned-empty-placeholder", HistoryComposables.emptyPlaceholder, 2)
                } else {
                    p3.u_b(scope, "unpinned-header", HistoryComposables.unpinnedHeader, 2)
                    ComposeSupport.addItems(
                        scope,
                        unpinned,
                        "unpinned",
                        CallbackAction(onItem, 1),
                        CallbackAction(onItem, 2),
                        CallbackAction(onItem, 3),
                        SelectorAction(onItem, 9),
                        title
                    )
                }
                // The footer depends only on showSection and not on whether either list is empty;
                // it is added with a null key and a last argument of 3 instead of 2.
                if (showSection) {
                    val footer = B.p(16, unpinned, onItem)
                    p3.u_b(scope, null, b4.d_2(993517751, footer, true), 3)
                }
                return Unit
            }
        }
    }
}
