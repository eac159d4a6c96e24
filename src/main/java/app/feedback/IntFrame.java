package app.feedback;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IntFrame extends ContinuationImpl {
    /**
     * session, store and amount are the writeInt state kept here so they survive its suspension
     * and are read back on resume.
     */
    public ListSystemPromptsRequestLambda session;
    public SurveyGroup store;
    public int amount;
    public Object result;
    public int label;
    public final PrefsRepository owner;

    public IntFrame(PrefsRepository prefsRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = prefsRepository;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.writeInt(0, null, null, this);
    }
}
