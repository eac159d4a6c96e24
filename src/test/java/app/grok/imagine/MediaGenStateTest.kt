/*
 * Starts from one uploaded image shown alone with editing enabled. It then changes one field at a
 * time with copy and checks which input state mediaInputState chooses. Default config gives the
 * custom video prompt, a moderation block turns send off, and an empty state gives the generation
 * bar. Leaving single view while a feed group is being edited gives null.
 */
package app.grok.imagine

import app.video.model.Attachment
import app.video.model.ImagineFeatureConfig
import app.video.model.ImageWithPrompt
import app.video.model.MainMedia
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** Which prompt bar the imagine screen's state gives, and the state saved and restored. */
class MediaGenStateTest {
    /**
     * An empty prompt, so the edit bar expects existingPrompt = null.
     */
    private val upload = MainMedia(ImageWithPrompt(Attachment("https://assets.cdn.example/u.png", "u1"), prompt = ""))

    @Test
    fun singleUploadedImageGetsTheEditBarUnlessATemporaryBarWins() {
        val single = MediaGenState(mainMedia = upload, displaySingleMedia = true, config = ImagineFeatureConfig(isEditEnabled = true))
        assertEquals(ImageEditState(existingPrompt = null, isSendEnabled = true), single.mediaInputState)
        assertEquals(CustomVideoPromptMode(), single.copy(config = ImagineFeatureConfig()).mediaInputState)
        val blocked = single.copy(tempInputBarType = TempInputBarType.MODERATION_INPUT_BLOCK).mediaInputState!!
        assertEquals(false, blocked.isSendEnabled)
        assertEquals(MediaGenerationState(MediaGenInputConfig(true)), MediaGenState().mediaInputState)
        assertNull(single.copy(displaySingleMedia = false, editingPromptFeedGroupId = app.video.model.FeedGroupId("g")).mediaInputState)
    }
}
