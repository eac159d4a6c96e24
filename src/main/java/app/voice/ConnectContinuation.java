/*
 * Resumes DefaultGrokVoiceController.joinRoomWithToken: invokeSuspend stores the resume value in
 * result, sets label's sign bit and calls joinRoomWithToken again with a null argument and this
 * continuation.
 */
package app.voice;

import grok.voice.realtime.RealtimeRpcHandler;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation of {@link DefaultGrokVoiceController#joinRoomWithToken}; boxes a completed result.
 */
public final class ConnectContinuation extends ContinuationImpl {
    public RealtimeRpcHandler handler;
    public Object result;
    public SessionUpdate room;
    public int label;
    public final DefaultGrokVoiceController owner;

    public ConnectContinuation(DefaultGrokVoiceController owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Set the label's sign bit before re-entering
        label = label | 0x80000000;
        Object coroutineResult = owner.joinRoomWithToken(null, this);
        // The suspension marker must return unchanged so the resuming caller knows the coroutine
        // is still waiting; only a finished value is passed through bf.p.box.
        if (coroutineResult == CoroutineSingletons.COROUTINE_SUSPENDED) return coroutineResult;
        return bf.p.box(coroutineResult);
    }

}
