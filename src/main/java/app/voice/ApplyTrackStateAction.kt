/*
 * Coroutine block that takes the first audio publication of the remote participant the controller
 * finds and, if its track is an unmuted RemoteTrackHolder, submits a volume of 0.0 when enabled is
 * true or 1.0 otherwise. It then stores enabled as microphoneMuted in the controller's state flow.
 */
package app.voice

import app.threading.TaskRunner
import app.track.RemoteTrackHolder
import app.track.VolumeUpdate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class ApplyTrackStateAction(
  private val controller: DefaultGrokVoiceController,
  private val enabled: Boolean
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    // If there is no participant, no publication list or no first publication, the block returns
    // before the state flow is updated.
    val participant = controller.findRemoteParticipant() ?: return
    val publications = participant.audioTrackPublications ?: return
    val track = publications.firstOrNull() ?: return
    val remoteTrack = track.second as? RemoteTrackHolder
    var newVolume = if (enabled) 0.0 else 1.0
    if (remoteTrack != null) {
      // A muted track keeps its volume, but the state flow is still updated below.
      if (!remoteTrack.isMuted()) {
        TaskRunner.run(VolumeUpdate(remoteTrack, remoteTrack, newVolume))
      }
    }
    controller.stateFlow.update { value ->
      value.copy(microphoneMuted = enabled)
    }
  }
}
