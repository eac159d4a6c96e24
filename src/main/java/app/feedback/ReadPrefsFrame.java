package app.feedback;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReadPrefsFrame extends ContinuationImpl {
    public Object result;
    public int label;
    public final PrefsRepository owner;

    public ReadPrefsFrame(PrefsRepository prefsRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = prefsRepository;
    }

    /**
     * readPrefs reuses this frame only while the sign bit set here is present. Otherwise it
     * allocates a new one.
     */
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.readPrefs(this);
    }
}
