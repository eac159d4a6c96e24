package app.feedback;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PrefsFrameD extends ContinuationImpl {
    /**
     * Holds the ConfigKey that readEntry works on, since its locals are gone once it returns
     * COROUTINE_SUSPENDED.
     */
    public ConfigKey entry;
    public Object result;
    public int label;
    public final PrefsRepository owner;

    public PrefsFrameD(PrefsRepository prefsRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = prefsRepository;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.readEntry(null, this);
    }
}
