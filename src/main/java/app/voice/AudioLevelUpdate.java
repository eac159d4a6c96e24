/*
 * Writes a new audio level into the controller's state flow. create copies a Number argument into
 * a fresh instance's level as a float; invoke builds that instance and calls invokeSuspend
 * directly, so the write completes before invoke returns Unit. The write is a compareAndSet retry
 * loop, the same pattern MicrophoneFlagUpdate uses.
 */
package app.voice;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Suspend lambda that writes a new audio level into the controller state,
 * keeping all other state fields.
 */
public final class AudioLevelUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
    public float level;
    public final DefaultGrokVoiceController owner;

    public AudioLevelUpdate(DefaultGrokVoiceController owner, Continuation completion) {
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // level is read into a local once, so every retry writes the same value.
        float newLevel = level;
        // Atomically update the state flow, setting the audio level — all other fields preserved
        kotlinx.coroutines.flow.MutableStateFlow stateFlow = owner.getState();
        Object currentValue;
        VoiceControllerState newState;
        // If another writer changes the state between getValue and compareAndSet, the loop copies
        // again from the newer value, so that writer's change is kept.
        do {
            currentValue = stateFlow.getValue();
            VoiceControllerState state = (VoiceControllerState) currentValue;
            newState = VoiceControllerState.copy(
                state,
                null, false, false, false,
                null, null, null, null, null, false, null,
                newLevel,
                false, false, false,
                129023
            );
        } while (!stateFlow.compareAndSet(currentValue, newState));
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        AudioLevelUpdate instance = new AudioLevelUpdate(owner, completion);
        // Any Number is accepted and narrowed: an Integer 3 becomes 3.0f, a Double 0.25 becomes
        // 0.25f; null or a non-Number throws.
        instance.level = ((Number) value).floatValue();
        return instance;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // The value is converted to float and reboxed before create, so create always sees a
        // Float.
        float floatValue = ((Number) value).floatValue();
        AudioLevelUpdate instance = (AudioLevelUpdate) create(Float.valueOf(floatValue), (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        instance.invokeSuspend(unit);
        return unit;
    }

}
