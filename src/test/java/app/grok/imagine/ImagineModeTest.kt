package app.grok.imagine

import org.junit.Assert.assertEquals
import org.junit.Test

/** The prompt bar opens out only for generation with the media type selector showing. */
class ImagineModeTest {
    @Test
    fun barIsExpandedOnlyWhileTheTypeSelectorShows() {
        assertEquals(DisplayMode.Expanded, MediaGenerationState(MediaGenInputConfig(isMediaTypeSelectorVisible = true)).mode)
        assertEquals(DisplayMode.Compact, MediaGenerationState(MediaGenInputConfig(isMediaTypeSelectorVisible = false)).mode)
        assertEquals(DisplayMode.Compact, ImageEditState("a hat", isSendEnabled = false).mode)
    }
}
