package app.grok.home

import app.logging.LoggerRegistry
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.pages.ChildPages
import com.arkivanov.decompose.router.pages.Pages
import com.arkivanov.essenty.backhandler.BackCallback
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import if_.i_2 as SuspendLambda

/** A page's child of the home pager: a() is its component. */
sealed class Child {
    abstract fun a(): Any
}

class ChatChild(val component: Any) : Child() {
    override fun a(): Any = component
}

class ImageFeedChild(val component: Any) : Child() {
    override fun a(): Any = component
}

/** What the pager forwards to its chat page while that page is shown. */
interface ChatPageActions {
    fun a()
    fun j()
}

/** Builds the chat page's component from the chat's arguments. */
fun interface ChatPageFactory {
    fun create(componentContext: ComponentContext, args: app.chat.Args): Any
}

/** Builds the image feed page's component. */
fun interface ImageFeedPageFactory {
    fun create(componentContext: ComponentContext): Any
}

/** The pager's UI state; selectPage writes it with swiping allowed. */
data class PagerUiState(val userScrollEnabled: Boolean)

/** kind 0: the pager's first pages (the chat, then the image feed), starting on args.initialPageIndex; kind 1: back goes to the chat page. */
class PagerCallbacks(val host: GrokHomePagerComponent, val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> Pages(listOf(ChatPage(), ImageFeedPage), host.args.initialPageIndex)
        else -> GrokHomePagerComponent.selectPage(host, 0)
    }
}

/** Back is handled by the pager only while a page other than the first is selected. */
class PageBackObserver(val callback: BackCallback) : (Any) -> Unit {
    override fun invoke(p1: Any) {
        callback.isEnabled = (p1 as ChildPages<*, *>).selectedIndex != 0
    }
}

/** A change of the selected page, handed to the pager's scope: it is logged. */
class PagesChangedContinuation(
    val host: GrokHomePagerComponent,
    val oldPages: Pages<*>,
    val newPages: Pages<*>,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), (Any?, Any?) -> Any? {
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        PagesChangedContinuation(host, oldPages, newPages, completion as Continuation<Any?>)

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as CoroutineScope, p2 as Continuation<*>) as PagesChangedContinuation).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        if (newPages.selectedIndex != oldPages.selectedIndex) {
            LoggerRegistry.d("GrokHomePager") { "page ${oldPages.selectedIndex} -> ${newPages.selectedIndex}" }
        }
        return Unit
    }
}
