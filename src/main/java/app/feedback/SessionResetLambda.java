/*
 * Coroutine body that calls DataPoint.initIntercom for the owner and the captured SignedIn
 * session, then returns Unit without suspending. invoke builds a new instance through create,
 * which copies owner and session and drops the CoroutineScope argument, then runs that instance's
 * invokeSuspend at once.
 */
package app.feedback;

import app.auth.SignedIn;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SessionResetLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DataPoint owner;
    public final SignedIn session;

    public SessionResetLambda(DataPoint intercomManager, SignedIn texts, Continuation continuation) {
        super(2, continuation);
        this.owner = intercomManager;
        this.session = texts;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        return new SessionResetLambda(this.owner, this.session, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((SessionResetLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown before initIntercom is reached.
        ResultKt.throwOnFailure(obj);
        DataPoint.initIntercom(this.owner, this.session);
        return Unit.INSTANCE;
    }
}
