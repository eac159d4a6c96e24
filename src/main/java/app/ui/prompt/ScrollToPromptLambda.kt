/*
 * Finds a position for promptItem, passes it to G_2.f on session, then invokes the function held
 * in onScrolled. It first looks in session.h().m for an entry whose b equals the prompt id and
 * whose j is "prompt", and uses that entry's a as is. Only when no entry matches does it count
 * through the groups from itemsProvider, adding indexOffset. invoke builds a fresh instance
 * through create, so each run starts at label 0.
 */
package app.ui.prompt
import T3.*

import app.video.model.FeedGroup
import source.ItemsSource
import app.ui4.f

class ScrollToPromptLambda(
    val promptItem: FeedGroup,
    val session: app.ui4.G_2,
    val itemsProvider: ItemsSource,
    val indexOffset: Int,
    val onScrolled: T3.i0_2<*>,
    completion: gf.c_2?,
) : if_.i_2(2, completion), rf.e_2 {
    var label: Int = 0

    override fun create(value: Any?, completion: gf.c_2): kotlin.coroutines.Continuation<Unit> {
        val onScrolledState = this.onScrolled
        val sessionRef = this.session
        val itemsRef = this.itemsProvider
        return ScrollToPromptLambda(this.promptItem, sessionRef, itemsRef, this.indexOffset, onScrolledState, completion)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as Mf.D_2, p2 as gf.c_2) as ScrollToPromptLambda).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        if (this.label != 0) {
            if (this.label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            Z7.j_2.m0(result)
        } else {
            Z7.j_2.m0(result)
            val promptId = this.promptItem.id
            this.label = 1
            // Prefer a visible list entry for the prompt; otherwise derive its index from the grouped items.
            val historyIndex = (session.h().m as Iterable<*>).firstOrNull {
                val info = it as q3.u
                info.b == promptId && info.j == "prompt"
            }
            if (historyIndex != null) {
                if (app.ui4.G_2.f(this.session, (historyIndex as q3.u).a, this) == hf.a_2.COROUTINE_SUSPENDED) {
                    return hf.a_2.COROUTINE_SUSPENDED
                }
            } else {
                @Suppress("UNCHECKED_CAST")
                val items = itemsProvider.current() as List<FeedGroup>?
                if (items != null) {
                    // idx counts one per non-null header plus every child of each group before the
                    // match. For example, a group with a header and 3 children followed by one
                    // with no header and 2 children puts the match at 6 + indexOffset. A null list
                    // or no match means G_2.f is not called.
                    var idx = 0
                    for (item in items) {
                        val itemId = item.id
                        if (itemId == promptId) {
                            if (app.ui4.G_2.f(session, idx + indexOffset, this) == hf.a_2.COROUTINE_SUSPENDED) {
                                return hf.a_2.COROUTINE_SUSPENDED
                            }
                            break
                        }
                        if (item.header != null) {
                            idx++
                        }
                        val childCount = item.items.size
                        idx = idx + childCount
                    }
                }
            }
        }
        (this.onScrolled.value as rf.a_2).invoke()
        return Unit
    }
}
