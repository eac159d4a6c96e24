/*
 * When run, wraps the captured event id in a new ConversationId, hands it to the repository's
 * events.e, then finishes with Unit. create ignores its first argument and copies the repository
 * and id into a fresh instance, so each run starts clean. invoke requires that first argument to
 * be a Unit.
 */
package app.chat2;

import kotlin.ResultKt;
import kotlin.Unit;
import conversation.ConversationId;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class EmitEventLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $eventId;
    public final ConversationRepository this$0;

    public EmitEventLambda(ConversationRepository conversationRepository, String str, Continuation continuation) {
        super(2, continuation);
        this.this$0 = conversationRepository;
        this.$eventId = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new EmitEventLambda(this.this$0, this.$eventId, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        EmitEventLambda emitEventLambda = (EmitEventLambda) create((Unit) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend returns Unit on every path here, so its result is dropped and the shared
        // Unit is returned in its place.
        emitEventLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed Result in obj is rethrown before the event is sent.
        ResultKt.throwOnFailure(obj);
        this.this$0.events.e(new ConversationId(this.$eventId));
        return Unit.INSTANCE;
    }
}
