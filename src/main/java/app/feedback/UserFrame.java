/*
 * Continuation frame for DataGateway.fetchUser, which is static and so takes the owning gateway as
 * its first argument. Fields that fetchUser fills before a suspension are read back on resume.
 * invokeSuspend stores the result, sets the label's sign bit and calls fetchUser again, passing
 * this frame.
 */
package app.feedback;

import app.datagateway.DataGateway;
import com.statsig.androidsdk.StatsigUser;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

public final class UserFrame extends ContinuationImpl {
    /**
     * Keeps the StatsigUser and the Mutex that fetchUser works with, so both survive its
     * suspension.
     */
    public StatsigUser user;
    public Object result;
    public int label;
    public Mutex profile;
    public final DataGateway owner;

    public UserFrame(DataGateway prefsRepository, Continuation continuation) {
        super(continuation);
        this.owner = prefsRepository;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return DataGateway.fetchUser(this.owner, null, this);
    }
}
