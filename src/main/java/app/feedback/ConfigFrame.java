package app.feedback;

import app.auth.SignedIn;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConfigFrame extends ContinuationImpl {
    /**
     * Holds the SignedIn session across suspension. loadUser is static, so the owner is passed
     * explicitly on resume.
     */
    public SignedIn session;
    public Object result;
    public int label;
    public final DataPoint owner;

    public ConfigFrame(DataPoint dataPoint, ContinuationImpl continuation) {
        super(continuation);
        this.owner = dataPoint;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return DataPoint.loadUser(this.owner, null, this);
    }
}
