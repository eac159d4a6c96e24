package app.media

import app.video.model.ImageWithPrompt
import imageupload.isShareImageRequest

/** The media checks that the video generation buttons read. */
object ComposeUtils {
    /** An image the user brought in (shared or picked, so without a prompt), or one still only on the device (not yet uploaded). */
    fun isShareImageOrCached(imageWithPrompt: ImageWithPrompt): Boolean =
        isShareImageRequest(imageWithPrompt) || !imageWithPrompt.image.url.startsWith("http")
}
