package Fe

import androidx.compose.runtime.DisposableEffectResult
import kotlin.jvm.internal.Lambda

/** The zoomable image's effects (DisposableEffect blocks, helpers/ComposeUtils.zoomableImage), switching on kind:
 *  16 (the image state with its "placeholder disposed" flag) and 17 (with the placeholder's transform) keep nothing to
 *  undo; 18 hands the image state its tiled image's state ([other]) while it is shown. */
class C_2(@JvmField val kind: Int, @JvmField val state: qg.D0_2, @JvmField val other: Any?) : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        if (kind == 18) state.d.value = other
        return object : DisposableEffectResult {
            override fun dispose() {
                if (kind == 18 && state.d.value === other) state.d.value = null
            }
        }
    }
}
