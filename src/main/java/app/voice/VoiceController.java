package app.voice;

import app.camera.controller.EventFlow;
import app.feedback.AnalyticsEvent;
import app.voice2.PersonalityId;

@SuppressWarnings("unused")
public interface VoiceController {

    EventFlow getEvents();

    kotlinx.coroutines.flow.MutableStateFlow<VoiceControllerState> getState();

    void connect();

    void disconnect(SessionInfo sessionInfo);

    void logEvent(AnalyticsEvent analyticsEvent);

    void release();

    void reset();

    /**
     * The parameter is a boxed Boolean, so implementations can receive null as well as true or
     * false.
     */
    void setAgentReady(Boolean bool);

    void setError(Voice error);

    void setMuted(boolean isMuted);

    void setPaused(boolean isPaused);

    void setScreen(PersonalityId personality);

    void stop();
}
