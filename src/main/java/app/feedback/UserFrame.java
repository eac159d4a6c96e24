package app.feedback;

import com.statsig.androidsdk.StatsigUser;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import semaphore.SemaphoreLock;

public final class UserFrame extends ContinuationImpl {
    /**
     * Keeps the StatsigUser and the SemaphoreLock that fetchUser works with, so both survive its
     * suspension.
     */
    public StatsigUser user;
    public Object result;
    public int label;
    public SemaphoreLock profile;
    public final PrefsRepository owner;

    public UserFrame(PrefsRepository prefsRepository, Continuation continuation) {
        super(continuation);
        this.owner = prefsRepository;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // fetchUser is static, so the repository goes in as an explicit first argument.
        return PrefsRepository.fetchUser(this.owner, null, this);
    }
}
