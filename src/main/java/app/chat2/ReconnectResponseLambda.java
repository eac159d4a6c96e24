/*
 * Runs ChatClient.ReconnectResponse as a suspend function of a client, and is the call that
 * ReconnectRequestLambda hands to the stream helper. invoke casts to ChatClient, create stores it
 * in L$0 of a new instance, and invokeSuspend calls ReconnectResponse and returns its result.
 */
package app.chat2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import pellevo.ChatClient;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ReconnectResponseLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only in create; invokeSuspend casts it to ChatClient.
     */
    public Object L$0;

    public ReconnectResponseLambda(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ReconnectResponseLambda lambda = new ReconnectResponseLambda(2, continuation);
        lambda.L$0 = obj;
        return lambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ReconnectResponseLambda) create((ChatClient) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed Result before touching the client.
        ResultKt.throwOnFailure(obj);
        return ((ChatClient) this.L$0).ReconnectResponse();
    }
}
