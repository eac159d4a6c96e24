package app.feedback;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DoubleFrame extends ContinuationImpl {
    /**
     * amount, session and store are the writeDouble state kept here so they survive its suspension
     * and are read back on resume.
     */
    public double amount;
    public ListSystemPromptsRequestLambda session;
    public SurveyGroup store;
    public Object result;
    public int label;
    public final PrefsRepository owner;

    public DoubleFrame(PrefsRepository prefsRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = prefsRepository;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.writeDouble(null, null, 0.0d, this);
    }
}
