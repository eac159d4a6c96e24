/*
 * Saves the state of a suspended ConversationRepository.updateState call: two booleans, a label
 * and the result. On resume it calls updateState again, passing itself.
 */
package app.chat2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BooleanStateContinuation extends ContinuationImpl {
    public boolean Z$0;
    public boolean Z$1;
    public int label;
    public Object result;
    public final ConversationRepository this$0;

    public BooleanStateContinuation(ConversationRepository conversationRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = conversationRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORs in the sign bit and keeps the low bits; for example, label 1 becomes 1 |
        // Integer.MIN_VALUE.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.updateState(false, false, this);
    }
}
