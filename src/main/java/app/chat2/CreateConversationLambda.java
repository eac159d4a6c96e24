package app.chat2;

import Z7.j_2;
import bf.H_2;
import gf.c_2;
import pellevo.ChatClient;
import hf.a_2;
import if_.i_2;
import rf.e_2;

/**
 * Two-argument lambda that calls CreateConversationAndRespond on the ChatClient it receives.
 */
public final class CreateConversationLambda extends i_2 implements e_2 {
    public Object L$0;

    public CreateConversationLambda(int i, c_2 continuation) {
        super(i, continuation);
    }

    @Override
    public final c_2 create(Object obj, c_2 continuation) {
        // The arity is always 2, whatever the constructor was given; the receiver goes into L$0.
        CreateConversationLambda lambda = new CreateConversationLambda(2, continuation);
        lambda.L$0 = obj;
        return lambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CreateConversationLambda) create((ChatClient) obj, (c_2) obj2)).invokeSuspend(H_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a_2 suspended = a_2.COROUTINE_SUSPENDED;
        j_2.m0(obj);
        // L$0 must be a ChatClient; the result is returned as is.
        return ((ChatClient) this.L$0).CreateConversationAndRespond();
    }
}
