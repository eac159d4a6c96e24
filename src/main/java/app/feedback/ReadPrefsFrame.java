package app.feedback;

import app.datagateway.DataGateway;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReadPrefsFrame extends ContinuationImpl {
    public Object result;
    public int label;
    public final DataGateway owner;

    public ReadPrefsFrame(DataGateway prefsRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = prefsRepository;
    }

    /**
     * getSurveyVariant reuses this frame only while the sign bit set here is present. Otherwise it
     * allocates a new one.
     */
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.getSurveyVariant(this);
    }
}
