/*
 * Hosts the home pager. pagerState is built from children, the Page serializer, PagerCallbacks and
 * child(), which turns each Page into a chat or image-feed Child. Context members are forwarded
 * from componentContext, and a() and j() reach the first page's ChatPageActions only while the
 * active child is a ChatChild. selectPage resets selectedIndexState and then moves children to an
 * index.
 */
package app.grok.home

import Pf.C_2
import Pf.u0_2
import Pf.v0_2
import app.common.CallbackSet
import kotlinx.coroutines.CoroutineScope
import C8.a
import G8.a
import G8.f
import H8.c
import p8.a
import p8.b
import Pf.c

class GrokHomePagerComponent(
    val componentContext: p8.d_2,
    val args: Args,
    val pagerConfig: CallbackSet,
    val pageFactory: ChatPageFactory,
    val scope: CoroutineScope,
    coroutineContext: gf.i_2,
    val dependencies: ImageFeedPageFactory
) : p8.d_2, ChatPageActions {

    val pageStore: Rf.d_2 = sa.b_2.q(this, coroutineContext)

    val children: vb.c_2 = vb.c_2(4)

    val pagerState: G8.b_2 =
        C8.i_2.v(
            this,
            children,
            Page.Companion.serializer(),
            PagerCallbacks(this, 0),
            ::child,
            24
        )

    val selectedIndexState = C_2.c(PagerUiState(true))
    val selectedIndexFlow = v0_2(selectedIndexState)

    val pageChannel = u0_2(C_2.b(0, 0, null, 7))

    /**
     * One back callback instance goes both to the back handler and to a PageBackObserver on
     * pagerState.
     */
    init {
        @Suppress("UNCHECKED_CAST") val backCallback: H8.c_2 = tf.a_2.a(PagerCallbacks(this, 1) as () -> Unit)
        componentContext.backHandler.c(backCallback)
        pagerState.f(PageBackObserver(backCallback))
    }

    override val componentContextFactory: p8.f_2
        get() = this.componentContext.componentContextFactory


    /**
     * Does nothing when the active child is not a chat or when no first-page component exists.
     */
    override fun a() {
        if (p8.n_2.H(pagerState) is ChatChild) {
            firstPageComponent()?.a()
        }
    }

    override val lifecycle: J8.d_2
        get() = componentContext.lifecycle

    override val instanceKeeper: I8.b_2
        get() = componentContext.instanceKeeper


    /**
     * Same guard as a(): forwarded only to a chat first page.
     */
    override fun j() {
        if (p8.n_2.H(pagerState) is ChatChild) {
            firstPageComponent()?.j()
        }
    }

    /**
     * Reads item 0, not the active one. Returns null for an empty list, for a null child, or for
     * an instance that is not ChatPageActions.
     */
    fun firstPageComponent(): ChatPageActions? {
        val child = (pagerState.a() as C8.a_2).a.getOrNull(0) as p8.c_2?
        val instance = (child?.b() as Child?)?.a()
        return instance as? ChatPageActions
    }

    /** The page's child: the chat, built with the pager's arguments, or the image feed. */
    fun child(page: Page, componentContext: p8.d_2): Child = when (page) {
        is ChatPage -> ChatChild(pageFactory.create(componentContext, app.chat.Args(args.initialConversationId, args.initialConversationModelId, args.initialConversationQuery, args.grokCustomizationState, args.startVoiceMode)))
        // ImageFeedPage is matched by equality, as a single object.
        ImageFeedPage -> ImageFeedChild(dependencies.create(componentContext))
    }

    override val stateKeeper: L8.f_2
        get() = componentContext.stateKeeper


    override val backHandler: H8.f_2
        get() = componentContext.backHandler


    companion object {
        @JvmStatic
        fun selectPage(f: GrokHomePagerComponent, index: Int) {
            // Indexes at or past the item count are ignored; with two items, index 2 does nothing.
            if (index < (f.pagerState.a() as C8.a_2).a.size) {
                val state = f.selectedIndexState

                // Atomically replace the UI state before switching pages
                do {
                    val oldState = state.value
                    oldState as PagerUiState
                } while (!state.c(oldState, PagerUiState(true)))
                C9.a_2.I(f.children, index, PageChangeHandler(f, 0))
            }
        }
    }
}
