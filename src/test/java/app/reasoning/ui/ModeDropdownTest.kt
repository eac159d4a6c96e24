/*
 * Renders ModeDropdownContent in a ComposeView under Robolectric and clicks through it. It then
 * checks which upscale, remix and extend actions VideoGenButtonConfigFactory allows for a given
 * MainMedia. The menu takes its eligibility flags from the factory's config, so the two are tested
 * together, and the callbacks record into lists that the assertions compare.
 */
package app.reasoning.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import app.theme.ThemedContent
import app.video.mode.VideoGenMode
import app.video.mode.VideoMode
import app.video.model.Attachment
import app.video.model.GenerationType
import app.video.model.ImageWithPrompt
import app.video.model.MainMedia
import app.video.model.SuccessVideoState
import app.video.model.VideoGenConfig
import app.video.model.VideoGenerations
import chat.card.click
import chat.card.waitFor
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/** The video mode menu (ModeDropdownContent) and the rules that choose its actions (VideoGenButtonConfigFactory). */
@RunWith(RobolectricTestRunner::class)
class ModeDropdownTest {
    /**
     * Builds an image-to-video result whose hd stays null unless a test passes an HD URL.
     */
    private fun video(hd: String? = null) = SuccessVideoState("v1", "https://assets.cdn.example/v1.mp4", hd, emptyList(), "https://assets.cdn.example/i.png", null, null, null, "u1", videoGenType = GenerationType.IMAGE_TO_VIDEO)
    /**
     * The media is the image with its prompt plus the listed videos, so with no videos it is a
     * bare image.
     */
    private fun media(prompt: String, vararg videos: SuccessVideoState) =
        MainMedia(ImageWithPrompt(Attachment("https://assets.cdn.example/i.png", "i"), prompt), videoGenerations = VideoGenerations(videos.toList(), emptyList()))

    @Test
    fun theMenuPicksAModeAndRunsItsActionsThenCloses() = runBlocking {
        val picked = mutableListOf<VideoGenMode>()
        val done = mutableListOf<String>()
        val config = VideoGenButtonConfigFactory.create(OptionsMode.INSTANCE, false, media("a fox", video()))
        // In ModePredicateTest, ModePredicate(1) keeps every mode, so this filter drops what
        // ModePredicate(0) drops: the mature Spicy.
        val menu = ModeDropdownContent(
            ModePredicateAnd(ModePredicate(0), ModePredicate(1)),
            VideoGenConfig(listOf(VideoMode("Normal", "normal"), VideoMode("Spicy", "spicy", isMature = true), VideoMode("Fun", "fun"))),
            { done += "closed" }, { picked += it },
            config.isVideoUpscaleEligible, config.isVideoRemixEligible, config.isVideoExtensionEligible,
            { done += "upscale" }, { done += "remix" }, { done += "extend" },
        )
        val view = ComposeView(RuntimeEnvironment.getApplication())
        view.setContent { ThemedContent(null) { Column { menu(this, currentComposer, 0) } } }
        view.waitFor("Fun").click()
        assertEquals(listOf<VideoGenMode>(VideoMode("Fun", "fun")), picked)
        // Writes a screenshot under target for inspection, and nothing asserts on it.
        File("target/mode-dropdown.png").writeBytes(view.capturePng())
        // The mature mode is filtered out; the video's actions follow the modes.
        assertEquals(null, runCatching { kotlinx.coroutines.withTimeout(300) { view.waitFor("Spicy") } }.getOrNull())
        view.waitFor("Upscale").click()
        view.waitFor("Extend").click()
        // Traced order: picking Fun closed the menu, Upscale runs its action and then closes, and
        // Extend closes and then runs its action.
        assertEquals(listOf("closed", "upscale", "closed", "closed", "extend"), done)
        view.disposeComposition()
    }

    @Test
    fun anImageOrAnHdVideoOffersNoUpscale() {
        val image = VideoGenButtonConfigFactory.create(OptionsMode.INSTANCE, false, media("a fox"))
        // With no video there is nothing to upscale, remix or extend.
        assertEquals(listOf(false, false, false), listOf(image.isVideoUpscaleEligible, image.isVideoRemixEligible, image.isVideoExtensionEligible))
        val hd = VideoGenButtonConfigFactory.create(OptionsMode.INSTANCE, false, media("a fox", video(hd = "https://assets.cdn.example/v1-hd.mp4")))
        // A video that already has an HD URL can't be upscaled but can still be remixed and
        // extended.
        assertEquals(listOf(false, true, true), listOf(hd.isVideoUpscaleEligible, hd.isVideoRemixEligible, hd.isVideoExtensionEligible))
    }

    @Test
    fun anUploadedPhotoHidesTheMatureModes() {
        // Only the prompt differs between the two calls: an empty one gives hideMatureMode true,
        // while "a fox" gives false.
        assertEquals(true, VideoGenButtonConfigFactory.create(OptionsMode.INSTANCE, false, media("")).hideMatureMode)
        assertEquals(false, VideoGenButtonConfigFactory.create(OptionsMode.INSTANCE, false, media("a fox")).hideMatureMode)
    }
}
