package app.places.map

import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.ImageComposeScene
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.theme.ThemedContent
import chat.ChatMessage
import chat.MessageType
import chat.card.ChatTurn
import chat.card.CopyMessage
import chat.ui.MoreAction
import chat.ui.ShareAction
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * An answer's action row item (ActionHandlerLambda case 9): a plain action is a button handing its event on; the menu
 * action opens Copy, Regenerate (or Share), Report while the answer has no sources or links, else Share, Sources, Report.
 */
@RunWith(RobolectricTestRunner::class)
class MessageActionMenuTest {
    private val context = RuntimeEnvironment.getApplication()

    private fun message(type: MessageType, sources: List<Any?>) =
        ChatMessage("r1", "An answer", null, null, null, false, type, emptyList<Any?>(), sources, null, "", 0, null, null, 0, null, null, null, 0)

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap(::texts)

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)

    /** Opens the turn's menu, returns the options drawn, and taps [pick] when given (the events are added to [events]). */
    private fun openMenu(turn: ChatTurn, events: MutableList<Any?>, pick: String? = null): List<String> {
        val scene = ImageComposeScene(600, 600) {
            CompositionLocalProvider(LocalContext provides context, LocalResources provides context.resources, LocalConfiguration provides context.resources.configuration) {
                ThemedContent(null) {
                    LazyRow {
                        val item = ActionHandlerLambda(turn, "c1", { event: Any? -> events += event }, 9)
                        item.invoke(this, ShareAction)
                        item.invoke(this, MoreAction)
                    }
                }
            }
        }
        fun all() = scene.semanticsOwners.flatMap { nodes(it.rootSemanticsNode) }
        fun tap(node: SemanticsNode) {
            scene.sendPointerEvent(PointerEventType.Press, node.boundsInWindow.center)
            scene.sendPointerEvent(PointerEventType.Release, node.boundsInWindow.center)
            scene.render(500_000_000L)
        }
        scene.render(0)
        tap(all().first { context.getString(ai.x.grok.R.string.message_action_share) in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() })
        tap(all().first { context.getString(ai.x.grok.R.string.message_action_more) in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() })
        val options = scene.semanticsOwners.flatMap { texts(it.rootSemanticsNode) }
        if (pick != null) tap(all().first { it.config.getOrNull(SemanticsProperties.Text)?.any { text -> text.text == pick } == true })
        scene.close()
        return options
    }

    @Test
    fun theMenuOffersCopyRegenerateAndReportForAnAnswerWithoutSources() {
        val turn = ChatTurn("t1", message = message(MessageType.TEXT_RESPONSE, emptyList()))
        val events = ArrayList<Any?>()
        assertEquals(listOf("Copy", "Regenerate", "Report"), openMenu(turn, events, pick = "Copy"))
        // The row's share names the conversation; the menu's copy copies the turn.
        assertEquals(listOf("ShareConversation", "CopyMessage"), events.map { it!!.javaClass.simpleName })
        assertEquals(CopyMessage(turn), events[1])
    }

    @Test
    fun anImageAnswerOffersShareInPlaceOfRegenerate() {
        val turn = ChatTurn("t2", message = message(MessageType.IMAGE_RESPONSE, emptyList()))
        assertEquals(listOf("Copy", "Share", "Report"), openMenu(turn, ArrayList()))
    }

    @Test
    fun anAnswerWithSourcesOffersShareSourcesAndReport() {
        val turn = ChatTurn("t3", message = message(MessageType.TEXT_RESPONSE, listOf("https://example.org")))
        assertEquals(listOf("Share", "Sources", "Report"), openMenu(turn, ArrayList()))
    }
}
