package app.feedback;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

public final class TokenFrame extends ContinuationImpl {
    /**
     * Keeps the Mutex and session that runExclusive holds while suspended, so both are
     * still reachable when it resumes.
     */
    public Mutex token;
    public Object result;
    public Object session;
    public int label;
    public final InitializationHelper owner;

    public TokenFrame(InitializationHelper initializationHelper, ContinuationImpl continuation) {
        super(continuation);
        this.owner = initializationHelper;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.runExclusive(null, this);
    }
}
