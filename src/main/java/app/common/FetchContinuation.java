/*
 * Holds the suspended state of CardModel.fetch. On resume, invokeSuspend stores the delivered
 * result, sets the sign bit of label to mark the frame as resumed, and re-enters fetch with this
 * same object.
 */
package app.common;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
    public Object result;
    public final CardModel this$0;
    public int label;

    public FetchContinuation(CardModel cardViewModel, ContinuationImpl $completion) {
        super($completion);
        this.this$0 = cardViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetch(this);
    }
}
