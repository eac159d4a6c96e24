/*
 * A suspend callback that collects the owner's effects and calls the camera, gallery or message
 * callback currently held in the given Compose states.
 */
package app.chat

import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class StateCollector(
  private val owner: SearchScreenContract,
  private val onOpenCamera: State<() -> Unit>,
  private val onOpenGallery: State<() -> Unit>,
  private val onShowMessage: State<(String) -> Unit>
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(p1: CoroutineScope) {
      // collectLatest cancels a running handler when a newer effect arrives; each State is read
      // per effect, so replaced callbacks apply at once.
      owner.effects.collectLatest { effect ->
          when (effect) {
              ChatEffect.OpenCamera -> onOpenCamera.value()
              ChatEffect.OpenGallery -> onOpenGallery.value()
              is ChatEffect.ShowMessage -> onShowMessage.value(effect.message)
          }
      }
  }
}
