package app.chat2;

import Z7.j_2;
import bf.H_2;
import conversation.ConversationId;
import gf.c_2;
import hf.a_2;
import if_.i_2;
import rf.e_2;

/**
 * Emits a ConversationId built from the captured event id to the repository's events.
 */
public final class EmitEventLambda extends i_2 implements e_2 {
    public final String $eventId;
    public final ConversationRepository this$0;

    public EmitEventLambda(ConversationRepository conversationRepository, String str, c_2 continuation) {
        super(2, continuation);
        this.this$0 = conversationRepository;
        this.$eventId = str;
    }

    @Override
    public final c_2 create(Object obj, c_2 continuation) {
        // The receiver is ignored; only the event id is carried over.
        return new EmitEventLambda(this.this$0, this.$eventId, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        EmitEventLambda emitEventLambda = (EmitEventLambda) create((H_2) obj, (c_2) obj2);
        H_2 unit = H_2.a;
        // The result of invokeSuspend is dropped and Unit is always returned.
        emitEventLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a_2 suspended = a_2.COROUTINE_SUSPENDED;
        j_2.m0(obj);
        // A new ConversationId is created on every run.
        this.this$0.events.e(new ConversationId(this.$eventId));
        return H_2.a;
    }
}
