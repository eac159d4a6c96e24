package app.ui5

import app.capture.ConfigValue

/** The camera configuration every frame source shares (the last FrameSource.applyGlobalConfig wins). */
object ComposeUtils {
    @JvmStatic var cameraProvider: ConfigValue? = null
}
