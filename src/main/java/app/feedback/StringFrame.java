package app.feedback;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StringFrame extends ContinuationImpl {
    /**
     * session, store and name are the writeString state kept here so they survive its suspension
     * and are read back on resume.
     */
    public ListSystemPromptsRequestLambda session;
    public SurveyGroup store;
    public String name;
    public Object result;
    public int label;
    public final PrefsRepository owner;

    public StringFrame(PrefsRepository prefsRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = prefsRepository;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.writeString(null, null, this, null);
    }
}
