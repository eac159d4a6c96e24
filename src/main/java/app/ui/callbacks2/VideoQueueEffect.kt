package app.ui.callbacks2

import androidx.compose.runtime.DisposableEffectResult

/** A queued video's effect (BranchingLambda's last kind): when it leaves the composition, the video stays queued only while [checked]. */
class VideoQueueEffect(
    private val checked: Boolean,
    private val queue: VideoQueue,
    private val id: VideoItemId,
) : DisposableEffectResult {
    override fun dispose() = queue.updateItem(id, checked)
}
