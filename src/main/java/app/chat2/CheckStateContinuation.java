/*
 * Saves a label and result for a suspended ConversationRepository.checkState call. On resume it
 * calls checkState again with null and itself.
 */
package app.chat2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CheckStateContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final ConversationRepository this$0;

    public CheckStateContinuation(ConversationRepository conversationRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = conversationRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets label's sign bit without clearing its lower bits.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.checkState(null, this);
    }
}
