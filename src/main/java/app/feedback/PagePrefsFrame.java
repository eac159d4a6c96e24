package app.feedback;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PagePrefsFrame extends ContinuationImpl {
    /**
     * Holds the FeatureFlag that readPage works on, since its locals are gone once it returns
     * COROUTINE_SUSPENDED.
     */
    public FeatureFlag page;
    public Object result;
    public int label;
    public final PrefsRepository owner;

    public PagePrefsFrame(PrefsRepository prefsRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = prefsRepository;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.readPage(null, this);
    }
}
