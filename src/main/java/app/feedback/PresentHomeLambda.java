/*
 * Coroutine body that sets up Intercom for the captured SignedIn session and then opens Intercom's
 * Home space. create carries only owner and session into the new instance and drops the
 * CoroutineScope that invoke receives. The work runs in one step without suspending and returns
 * Unit.
 */
package app.feedback;

import app.auth.SignedIn;
import kotlin.ResultKt;
import io.intercom.android.sdk.Intercom;
import io.intercom.android.sdk.IntercomSpace;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class PresentHomeLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DataPoint owner;
    public final SignedIn session;

    public PresentHomeLambda(DataPoint intercomManager, SignedIn texts, Continuation continuation) {
        super(2, continuation);
        this.owner = intercomManager;
        this.session = texts;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        return new PresentHomeLambda(this.owner, this.session, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((PresentHomeLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here, so neither setup nor presentation runs.
        ResultKt.throwOnFailure(result);
        // Setup comes first so the Intercom client is configured for this session before present
        // is called on it.
        DataPoint.initIntercom(this.owner, this.session);
        Intercom.Companion.client().present(IntercomSpace.Home);
        return Unit.INSTANCE;
    }
}
