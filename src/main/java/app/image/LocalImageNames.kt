package app.image

/** The image with its prompt, as LocalImageCoroutine and LocalImageStateCollector import it. */
typealias ImageWithPrompt = app.video.model.ImageWithPrompt

/** Video generation modes. */
object GenerationModes {
    /** The mode a video is generated in when none is chosen. */
    const val DEFAULT = "normal"
}
