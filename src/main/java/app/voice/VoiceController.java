/*
 * Contract of a voice controller: the session state as a MutableStateFlow, connection control,
 * mute and deafen switches, voice and personality choice, analytics reporting and camera control.
 */
package app.voice;

import app.audio.AudioOutput;
import app.feedback.AnalyticsEvent;
import app.voice2.PersonalityId;

@SuppressWarnings("unused")
public interface VoiceController {

    AudioOutput getAudioOutput();

    /**
     * The flow is mutable, so any holder of the controller can write the state, not only observe
     * it.
     */
    kotlinx.coroutines.flow.MutableStateFlow<VoiceControllerState> getState();

    void connect();

    void disconnect(SessionInfo sessionInfo);

    void reportVoiceEvent(AnalyticsEvent analyticsEvent);

    void onSettingsToggled();

    void resume();

    void resetAudio();

    /**
     * The boxed Boolean admits null, unlike the primitive that setMuted takes.
     */
    void toggleMute(Boolean muteState);

    void selectVoice(VoiceOption voice);

    void setMuted(boolean isMuted);

    void setDeafened(boolean deafened);

    void selectPersonality(PersonalityId personality);

    void stop();

    camera.GrokCameraController getCameraController();

    void toggleCamera(androidx.lifecycle.LifecycleOwner lifecycleOwner);

    void switchCamera();

    /** A transcript line tapped on the voice screen (ContentLambda 0); no file shows that a tap does more. */
    default void onEntrySelected(transcript.TranscriptEntry entry) {
    }
}
