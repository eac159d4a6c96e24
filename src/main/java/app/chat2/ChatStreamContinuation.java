/*
 * Saves the state of a suspended ResolvePromptContinuation.resolve call: two strings, a label and
 * the result. On resume it calls resolve again with null strings and itself.
 */
package app.chat2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChatStreamContinuation extends ContinuationImpl {
    public String L$1;
    public Object result;
    public String L$0;
    public int label;
    public final ResolvePromptContinuation this$0;

    public ChatStreamContinuation(ResolvePromptContinuation resolvePromptContinuation, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = resolvePromptContinuation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Keeps the low bits of label and sets its sign bit before re-entry.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.resolve(null, null, this);
    }
}
