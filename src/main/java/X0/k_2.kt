package X0

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.media3.exoplayer.ExoPlayer
import kotlin.jvm.internal.Lambda

/** Disposable effects over two captured values, switching on kind: 1 the cover image's player plays while the image
 *  is visible and pauses when it is not or leaves the composition. */
class k_2(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val kind: Int) :
    Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val scope = p1 as DisposableEffectScope
        when (kind) {
            else -> {
                val player = first as ExoPlayer
                if (second as Boolean) player.play() else player.pause()
                return object : DisposableEffectResult {
                    override fun dispose() { player.pause() }
                }
            }
        }
    }
}
