/*
 * Builds a home pager on a resumed lifecycle and a BackDispatcher the test keeps. Both page
 * factories return plain strings as components, and the chat factory records every Args it
 * receives. Unconfined dispatchers run the pager's work inline, so each assertion sees the result
 * of the call just before it. The test selects pages by index and checks which page back leaves
 * and where it goes.
 */
package app.grok.home

import app.common.CallbackSet
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.decompose.router.pages.ChildPages
import com.arkivanov.essenty.backhandler.BackDispatcher
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The home pager: its chat page gets the pager's arguments; back leaves the image feed for the chat, and only from there. */
class GrokHomePagerComponentTest {
    /**
     * Passed into the component context, so back() here drives the pager's own back handling.
     */
    private val back = BackDispatcher()
    /**
     * Receives the Args of each chat page the factory creates.
     */
    private val chatArgs = ArrayList<app.chat.Args>()

    private fun pager(startVoiceMode: Boolean): GrokHomePagerComponent {
        val lifecycle = LifecycleRegistry().apply { resume() }
        // Every callback is a no-op; the test only observes page selection and back.
        val callbacks = CallbackSet({ _: Any? -> }, { _: Any? -> }, { _: Any? -> }, {}, {}, { _: Any? -> }, {})
        return GrokHomePagerComponent(
            DefaultComponentContext(lifecycle, backHandler = back),
            Args(MutableStateFlow(null), null, 0, null, null, startVoiceMode),
            callbacks, ChatPageFactory { _, args -> chatArgs += args; "chat" }, CoroutineScope(Dispatchers.Unconfined), Dispatchers.Unconfined,
            ImageFeedPageFactory { "feed" },
        )
    }

    /**
     * The instance of the page at the pager's selectedIndex.
     */
    private fun GrokHomePagerComponent.selected() = (pagerState.value as ChildPages<*, *>).let { it.items[it.selectedIndex].instance }

    @Test
    fun aVoiceStartReachesTheChatPageAndBackReturnsFromTheImageFeedOnly() {
        val pager = pager(startVoiceMode = true)
        // Exactly one chat page was built, and it got startVoiceMode = true.
        assertEquals(listOf(true), chatArgs.map { it.startVoiceMode })
        // false means nothing consumed back while the chat page is selected.
        assertFalse(back.back())
        // An index of 5 still leaves the chat page selected.
        GrokHomePagerComponent.selectPage(pager, 5)
        assertTrue(pager.selected() is ChatChild)
        GrokHomePagerComponent.selectPage(pager, 1)
        assertEquals("feed", (pager.selected() as ImageFeedChild).component)
        // true means the pager consumed back from the image feed page.
        assertTrue(back.back())
        assertTrue(pager.selected() is ChatChild)
    }
}
