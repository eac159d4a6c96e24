/*
 * Holds the suspended state of CardModel.fetchList, including a List kept in L$0 across the
 * suspension. On resume, invokeSuspend stores the result, sets the sign bit of label, and
 * re-enters fetchList with null as its first argument and this object as the frame.
 */
package app.common;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ListContinuation extends ContinuationImpl {
    public List L$0;
    public Object result;
    public final CardModel this$0;
    public int label;

    public ListContinuation(CardModel cardViewModel, ContinuationImpl $completion) {
        super($completion);
        this.this$0 = cardViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchList(null, this);
    }
}
