/*
 * Opens a streaming reconnect for one conversation. When run in a CoroutineScope, it passes the
 * repository's client, stream config, request context and response handler to the shared stream
 * helper. With them go the method label "reconnect_response" and a ReconnectResponseRequest for
 * the captured id. A ReconnectResponseLambda passed alongside calls ChatClient.ReconnectResponse,
 * and invokeSuspend returns the helper's result unchanged.
 */
package app.chat2;

import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import app.grok.util.GrokHelpers;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import pellevo.ReconnectResponseRequest;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ReconnectRequestLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $conversationId;
    public final ConversationRepository this$0;

    public ReconnectRequestLambda(ConversationRepository conversationRepository, String str, Continuation continuation) {
        super(2, continuation);
        this.this$0 = conversationRepository;
        this.$conversationId = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReconnectRequestLambda(this.this$0, this.$conversationId, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ReconnectRequestLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ConversationRepository conversationRepository = this.this$0;
        // clientProvider.client() is called on every run, not cached. The request's second field
        // is an empty ByteString. The ReconnectResponseLambda starts with a null continuation, and
        // its invoke casts its first argument to ChatClient, so whatever calls it must pass a
        // client.
        return GrokHelpers.INSTANCE.invokeGrokGrpcStream(conversationRepository.clientProvider.client(), conversationRepository.streamConfig, conversationRepository.requestContext, conversationRepository.responseHandler, "reconnect_response", new ReconnectResponseRequest(this.$conversationId, okio.ByteString.EMPTY), new ReconnectResponseLambda(2, null));
    }
}
