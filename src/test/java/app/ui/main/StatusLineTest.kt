package app.ui.main

import ai.x.grok.R
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.ImageComposeScene
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.status.StatusType
import app.theme.ThemedContent
import app.transition.ThemeVariant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The main screen's status line (ContentLambda case 4): a status's own line is drawn at once; no status reveals the default line. */
@RunWith(RobolectricTestRunner::class)
class StatusLineTest {
    private val context = RuntimeEnvironment.getApplication()

    /** The texts the status line shows in its first frame for [status]. */
    private fun firstFrame(status: StatusType?): List<String> {
        val scene = ImageComposeScene(400, 100) {
            CompositionLocalProvider(LocalContext provides context, LocalResources provides context.resources, LocalConfiguration provides context.resources.configuration) {
                ThemedContent(ThemeVariant.STANDARD) {
                    AnimatedVisibility(true) { ContentLambda(4, status).invoke(this, currentComposer, 0) }
                }
            }
        }
        scene.render(0)
        fun texts(node: SemanticsNode): List<String> =
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap(::texts)
        val texts = scene.semanticsOwners.flatMap { texts(it.rootSemanticsNode) }
        scene.close()
        return texts
    }

    @Test
    fun aStatusShowsItsLineAtOnceAndNoStatusRevealsTheDefaultOne() {
        assertEquals(listOf(context.getString(R.string.status_rate_limit)), firstFrame(StatusType.RateLimit))
        // An error has no line of its own: the default line, drawn at once.
        assertEquals(listOf(context.getString(R.string.status_default)), firstFrame(StatusType.Error))
        assertFalse(context.getString(R.string.status_default) in firstFrame(null))
    }
}
