package app.root

import conversation.ConversationId
import kotlin.coroutines.Continuation
import if_.i_2 as SuspendLambda

/**
 * Opens conversation [id] on the root's main screen, as the menu's IndexedCallback kind 1 does; launched
 * in the root's scope when a shared link is chosen in settings (app/lambda/ActionHandler.kt kind 26).
 */
class OpenConversationContinuation(
    val root: RootComponent,
    val id: String,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), (Any?, Any?) -> Any? {
    var state = 0

    override fun create(o: Any?, completion: Continuation<*>): Continuation<Unit> {
        return OpenConversationContinuation(this.root, this.id, completion as Continuation<Any?>)
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        return (create(o, o1 as Continuation<*>) as OpenConversationContinuation).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(o: Result<Any?>): Any? {
        if (this.state != 0) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        Z7.j_2.m0(o)
        root.openConversation(ConversationId(id), isNew = false)
        return Unit
    }
}
