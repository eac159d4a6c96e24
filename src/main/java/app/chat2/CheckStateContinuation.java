package app.chat2;

import if_.c_2;

/**
 * Resumes a suspended checkState call on the given ConversationRepository.
 */
public final class CheckStateContinuation extends c_2 {
    public int label;
    public Object result;
    public final ConversationRepository this$0;

    public CheckStateContinuation(ConversationRepository conversationRepository, c_2 continuation) {
        super(continuation);
        this.this$0 = conversationRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the low 31 bits of label.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.checkState(null, this);
    }
}
