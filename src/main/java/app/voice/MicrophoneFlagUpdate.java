/*
 * Handles each boolean presence value of the voice agent: it logs the value, reports it with the
 * current tokenRequestId, and when the value is true stamps rpcAgentReady in the controller state
 * and reports a second event. create copies the Boolean into a fresh instance's enabled field;
 * invoke builds that instance and runs invokeSuspend at once, so every step finishes before invoke
 * returns Unit. The state write is a compareAndSet retry loop on the controller's state flow, as
 * in AudioLevelUpdate.
 */
package app.voice;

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
 * Suspend lambda run when the agent's presence changes: logs it, reports it to
 * analytics and, once the agent is present, records the agent-ready time.
 */
public final class MicrophoneFlagUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean enabled;
    public final DefaultGrokVoiceController owner;

    public MicrophoneFlagUpdate(DefaultGrokVoiceController owner, Continuation completion) {
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        boolean present = enabled;

        // Only loggers at debug level or finer receive the message
        List<Logger> debugLoggers = new ArrayList<>();
        // The registry is scanned on each call, so the receiving loggers are those registered at
        // that moment.
        for (Object entry : LoggerRegistry.loggers.values()) {
            if (((Logger) entry).minLevel().compareTo(LogLevel.Debug) <= 0) {
                debugLoggers.add((Logger) entry);
            }
        }
        String message = "Agent joined: " + present;
        for (Logger logger : debugLoggers) {
            logger.log("DefaultGrokVoiceController", message, (Throwable) null);
        }

        // Report agent presence analytics
        AnalyticsEvent event = AnalyticsEvent.VOICE_MODE_AGENT_PRESENCE_CHANGED;
        String presentValue = String.valueOf(present);
        // The id is read once, before any state write, and is sent for both true and false values.
        String tokenId = owner.getState().getValue().getTokenRequestId();
        owner.reportVoiceEvent(
            event,
            new Pair<>("present", presentValue),
            new Pair<>("tokenRequestId", tokenId)
        );

        // If the agent is present, record the agent-ready time
        if (present) {
            kotlinx.coroutines.flow.MutableStateFlow stateFlow;
            Object currentValue;
            VoiceControllerState newState;
            do {
                // The flow and its value are fetched anew on each attempt; if compareAndSet fails
                // because another writer changed the state, the loop rebuilds from the newer value
                // so that change is not lost.
                stateFlow = owner.getState();
                currentValue = stateFlow.getValue();
                VoiceControllerState state = (VoiceControllerState) currentValue;
                // Mask 95 is binary 1011111: bits 2, 4 and 64 are set, so copy keeps gotToken,
                // roomConnect and connected, and bit 32 is clear, so only rpcAgentReady takes
                // System.currentTimeMillis(), read again on each retry; the three zeros passed are
                // ignored.
                TimingStats timingStats = TimingStats.copy(
                    state.getTimingStats(),
                    0L, 0L, System.currentTimeMillis(), 0L,
                    95
                );
                newState = VoiceControllerState.copy(
                    state,
                    null, false, false, false,
                    null,
                    timingStats,
                    null, null, null, false, null,
                    0.0f, false, false, false,
                    131039
                );
            } while (!stateFlow.compareAndSet(currentValue, newState));
            // Sent only after compareAndSet succeeds, so this event always follows the stored
            // agent-ready time.
            owner.reportVoiceEvent(AnalyticsEvent.VOICE_MODE_STARTED_WITH_AGENT_READY);
        }

        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        MicrophoneFlagUpdate instance = new MicrophoneFlagUpdate(owner, completion);
        // A null value fails in booleanValue with NullPointerException.
        instance.enabled = ((Boolean) value).booleanValue();
        return instance;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        Boolean flag = (Boolean) value;
        MicrophoneFlagUpdate instance = (MicrophoneFlagUpdate) create(flag, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        instance.invokeSuspend(unit);
        return unit;
    }

}
