package app.grok.home

import androidx.compose.runtime.Composer
import app.root.ChatPageBody

/**
 * The home pager's chat page as ChildPagesContent draws it (a restartable composable lambda:
 * composer, changed): the chat page of [child]. [pageState], [pageAction] and [theme] are the
 * pager's scope, page scope and padding, which the chat page does not read.
 */
class ChatPageContent(
    val pageState: Oc.u,
    val child: ChatChild,
    val pageAction: ae.r_2,
    val theme: n3.v0_2,
) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            ChatPageBody(child, composer, 0)
        }
        return Unit
    }
}
