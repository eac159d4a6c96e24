package app.grok.imagine

import agestatus.AgeVerificationStatus
import app.video.model.Attachment
import app.video.model.ImagineFeatureConfig
import app.video.model.ImageWithPrompt
import app.video.model.MainMedia
import app.video.model.TemplateId
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** Which prompt bar the imagine screen's state gives, and the state saved and restored. */
class MediaGenStateTest {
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

    @Test
    fun savedStateRestoresWithItsDerivedFields() {
        val state = MediaGenState(
            mainMedia = upload,
            displaySingleMedia = true,
            templates = listOf(PromptAsset(TemplateId("t1"), ImageWithPrompt(Attachment("https://assets.cdn.example/t.png", "t1"), "a cat"))),
            ageVerificationStatus = AgeVerificationStatus.UNDER_AGE,
        )
        val json = Json.encodeToString(MediaGenState.serializer(), state)
        val restored = Json.decodeFromString(MediaGenState.serializer(), json)
        assertEquals(state, restored)
        assertTrue(restored.isUnderAge)
        assertEquals(upload, restored.displayMedia)
        // With main media and no saved input config, the type selector stays hidden.
        assertEquals(MediaGenInputConfig(false), restored.mediaGenInputConfig)
    }
}
