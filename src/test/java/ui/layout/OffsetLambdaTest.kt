package ui.layout

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.ui.ImageComposeScene
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.onPlaced
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.unit.dp
import app.video.model.FeedItem
import app.video.model.JobId
import org.junit.Assert.assertEquals
import org.junit.Test

/** The placement blocks: a floored negative x shift, a shift by a fraction of the child's height; and a feed item's progress update. */
class OffsetLambdaTest {

    @Suppress("UNCHECKED_CAST")
    private fun placedAt(place: (Placeable) -> Any): Offset {
        var position = Offset.Unspecified
        val scene = ImageComposeScene(100, 100) {
            Layout({ Box(Modifier.size(20.dp).onPlaced { position = it.positionInParent() }) }) { measurables, constraints ->
                val child = measurables[0].measure(constraints)
                layout(100, 100, placementBlock = place(child) as Placeable.PlacementScope.() -> Unit)
            }
        }
        scene.render()
        scene.close()
        return position
    }

    @Test
    fun placesByOffset() {
        assertEquals(Offset(-3f, 0f), placedAt { OffsetLambda(it, 3.7f, 0) })
        assertEquals(Offset(0f, 5f), placedAt { OffsetLambda(it, 0.25f, 1) })
    }

    @Test
    fun feedItemTakesTheUpdatesPromptAndProgress() {
        val item = FeedItem(prompt = "cat", jobId = JobId("job"))
        val update = FeedItem(prompt = "a cat", fullPrompt = "a cat on a mat", jobId = JobId("other"), isModerated = true)
        val result = OffsetLambda(0.5f, update)(item) as FeedItem
        assertEquals(item.copy(progress = 0.5f, prompt = "a cat", fullPrompt = "a cat on a mat", isModerated = true), result)
    }
}
