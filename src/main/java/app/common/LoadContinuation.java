/*
 * Holds the suspended state of the static CardModel.load. On resume, invokeSuspend records the
 * result, sets the sign bit of label to flag the resume, and calls load again with the owning
 * model and this frame.
 */
package app.common;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public Object result;
    public final CardModel this$0;
    public int label;

    public LoadContinuation(CardModel cardViewModel, ContinuationImpl $completion) {
        super($completion);
        this.this$0 = cardViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return CardModel.load(this.this$0, this);
    }
}
