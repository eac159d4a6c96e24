/*
 * Checks isSendEditPromptEnabled and hasEdits on copies of one ImageEditState: a fresh state, one
 * whose single edit blocks sending, and one with a further edit appended with no continuation
 * given.
 */
package app.video.model

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Sending another edit prompt follows the last edit's continuation only. */
class ImageEditStateTest {
    private val original = PostId("post")

    @Test
    fun sendIsBlockedOnlyWhileTheLastEditBlocksIt() {
        val fresh = ImageEditState(original)
        assertTrue(fresh.isSendEditPromptEnabled)
        assertFalse(fresh.hasEdits)

        val blocked = fresh.copy(edits = listOf(ImageEditTarget("e1", "a hat", EditContinuation(blocksSendPrompt = true))))
        assertFalse(blocked.isSendEditPromptEnabled)

        val next = blocked.copy(edits = blocked.edits + ImageEditTarget("e2", "a scarf"))
        assertTrue(next.isSendEditPromptEnabled)
        assertTrue(next.hasEdits)
    }
}
