/*
 * Handles each Room.State of the LiveKit room: it logs the state and reports
 * VOICE_MODE_CONNECTION_STATE_CHANGED with the state's name and the current tokenRequestId. create
 * stores the value in roomState; invoke casts it, builds an instance and runs invokeSuspend
 * directly, so logging and reporting finish before invoke returns Unit. Unlike
 * MicrophoneFlagUpdate, it never writes the controller state.
 */
package app.voice;

import io.livekit.android.room.Room;
import app.feedback.AnalyticsEvent;
import app.logging.LogLevel;
import app.logging.Logger;
import app.logging.LoggerRegistry;
import kotlin.ResultKt;
import java.util.ArrayList;
import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Suspend lambda run with each new room state: logs it and reports it to analytics.
 */
public final class RoomStateUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DefaultGrokVoiceController owner;
    /**
     * Kept as Object; the Room.State cast happens in invokeSuspend, and also in invoke before
     * create.
     */
    public Object roomState;

    public RoomStateUpdate(DefaultGrokVoiceController owner, Continuation completion) {
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);

        // A value that is not a Room.State fails here with ClassCastException, before anything
        // is logged or reported.
        Room.State roomState = (Room.State) this.roomState;

        // Only loggers at debug level or finer receive the message
        List<Logger> debugLoggers = new ArrayList<>();
        for (Object entry : LoggerRegistry.loggers.values()) {
            if (((Logger) entry).minLevel().compareTo(LogLevel.Debug) <= 0) {
                debugLoggers.add((Logger) entry);
            }
        }
        // The log text uses the state's string form, while the analytics pair below uses name().
        String message = "Room state: " + roomState;
        for (Logger logger : debugLoggers) {
            logger.log("DefaultGrokVoiceController", message, (Throwable) null);
        }

        AnalyticsEvent event = AnalyticsEvent.VOICE_MODE_CONNECTION_STATE_CHANGED;
        // name() gives the enum constant's name, so the reported value does not depend on any
        // toString override.
        String stateName = roomState.name();
        String tokenId = owner.getState().getValue().getTokenRequestId();
        // Goes through reportEvent, not the reportVoiceEvent that MicrophoneFlagUpdate calls, with
        // the pairs in the order state, then tokenRequestId.
        owner.reportEvent(event, new Pair<>("state", stateName), new Pair<>("tokenRequestId", tokenId));
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        RoomStateUpdate instance = new RoomStateUpdate(owner, completion);
        instance.roomState = value;
        return instance;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // Through invoke, a non-Room.State value fails at this cast before any instance is made; a
        // direct create call defers that failure to invokeSuspend.
        RoomStateUpdate instance = (RoomStateUpdate) create((Room.State) value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        instance.invokeSuspend(unit);
        return unit;
    }

}
