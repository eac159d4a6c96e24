package chat.ui

import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.ImageComposeScene
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import app.theme.ThemedContent
import chat.card.Agent
import chat.card.ChatTurn
import model.IncorrectFeedback
import model.PositiveFeedback
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** An answer's action row: regenerate, copy (when there is text), share, then only the rating that was not given against it. */
@RunWith(RobolectricTestRunner::class)
class ActionIconRowTest {
    private val actions = mutableListOf<MenuAction>()

    /** Shows the row for [agent] and taps its fourth action (each action is 36 px wide at density 1). */
    private fun tapFourth(agent: Agent) {
        val context = RuntimeEnvironment.getApplication()
        val scene = ImageComposeScene(400, 100) {
            CompositionLocalProvider(LocalContext provides context, LocalConfiguration provides context.resources.configuration) {
                ThemedContent(null) {
                    ActionIconRow(ChatTurn("turn", agent), { actions += it }, "conversation", canRegenerate = true, visible = true)
                }
            }
        }
        scene.render(0)
        scene.render(1_000_000_000L)
        scene.sendPointerEvent(PointerEventType.Press, Offset(126f, 18f))
        scene.sendPointerEvent(PointerEventType.Release, Offset(126f, 18f))
        scene.render(1_100_000_000L)
        scene.close()
    }

    @Test
    fun aRatingHidesTheOppositeOne() {
        tapFourth(Agent(text = "answer", feedback = IncorrectFeedback))
        tapFourth(Agent(text = "answer", feedback = PositiveFeedback))
        // Without text there is nothing to copy: the fourth action is the first rating.
        tapFourth(Agent(text = ""))
        assertEquals(listOf(DislikeAction(true), LikeAction(true), DislikeAction(false)), actions)
    }
}
