package app.ui5

import app.capture.ConfigValue

/** The camera configuration every frame source shares (the last FrameSource.applyGlobalConfig wins). */
object ComposeUtils {
    @JvmStatic var cameraProvider: ConfigValue? = null
    /** The media's play button (app.compose3.ScreenContentLambda kind 0): a tap runs [onClick]. Guess: the share state and its change are not read. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun MediaPlayButton(state: app.video.model.MediaShareState, onChange: (Any?) -> Any?, onClick: () -> Any?, composer: androidx.compose.runtime.Composer, changed: Int) =
        app.ui.compose.inComposer(composer) { androidx.compose.material3.TextButton({ onClick() }) { androidx.compose.material3.Text("Play") } }
}
