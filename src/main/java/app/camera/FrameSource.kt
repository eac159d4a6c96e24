/*
 * Describes a frame producer: its bounds, lifecycle owner, stream and key sets, index mapping and
 * the ControllerList returned by getControllers. By default, unwrap returns the receiver itself.
 */
package app.camera

import android.graphics.Rect
import androidx.lifecycle.L_2
import app.capture.ConfigValue
import app.ui5.ComposeUtils

public interface FrameSource {
    public val tag: Any?
    public fun getBounds(): Rect
    public val name: String?
    public val lifecycleOwner: L_2
    public val streamIds: Set<Any>
    public val maxCount: Int
    public val orientation: Int
    public val enabledKeys: Set<Any>
    public val disabledKeys: Set<Any>
    public fun getControllers(): ControllerList
    public fun getEntriesFor(streamId: Int): List<Any>
    public fun mapIndex(index: Int): Int

    public fun unwrap(): FrameSource {
        return this
    }

    /**
     * Writes to the shared static ComposeUtils.cameraProvider, so the value applies to every
     * reader of that field and not just to this source.
     */
    public fun applyGlobalConfig(config: ConfigValue) {
        ComposeUtils.cameraProvider = config
    }
}
