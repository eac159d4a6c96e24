/*
 * Function0 that binds a controller and a fixed actionId and, when invoked, runs one of five
 * controller actions and returns Unit.
 */
package app.voice;

import app.feedback.AnalyticsEvent;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Parameterless actions on the voice controller, selected by {@code actionId}.
 */
public final class VoiceActionRunner implements Function0 {
    public final DefaultGrokVoiceController owner;
    public final int actionId;

    public VoiceActionRunner(DefaultGrokVoiceController owner, int actionId) {
        this.owner = owner;
        this.actionId = actionId;
    }

    @Override
    public final Object invoke() {
        DefaultGrokVoiceController controller = owner;
        // Only ids 0 to 3 have their own cases; every other id, negative ones included, falls to
        // the unmute branch.
        switch (actionId) {
            case 0:
                controller.updateMuted(false);
                return Unit.INSTANCE;
            // Unmutes before disconnecting with the Navigation reason; cases 0 and 1 call
            // updateMuted, while the notification cases below call setMuted after reporting.
            case 1:
                controller.updateMuted(false);
                controller.disconnect(SessionInfo.Navigation);
                return Unit.INSTANCE;
            // Disconnects with the Notification reason and leaves the mute state alone.
            case 2:
                controller.disconnect(SessionInfo.Notification);
                return Unit.INSTANCE;
            case 3:
                // Mute from the notification — report analytics, then mute
                controller.reportEvent(AnalyticsEvent.VOICE_MODE_NOTIFICATION_MUTE, new Pair[0]);
                controller.setMuted(true);
                return Unit.INSTANCE;
            default:
                // Unmute from the notification — report analytics, then unmute
                controller.reportEvent(AnalyticsEvent.VOICE_MODE_NOTIFICATION_UN_MUTE, new Pair[0]);
                controller.setMuted(false);
                return Unit.INSTANCE;
        }
    }

}
