/*
 * Suspend lambda that returns the boxed negation of its Boolean argument. create always builds the
 * copy with arity 2, whatever arity this instance was given, and unboxes the argument into value.
 * invokeSuspend then returns the negated value without suspending, so true yields false.
 */
package app.feedback;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class InvertBooleanLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean value;

    public InvertBooleanLambda(int i, Continuation continuation) {
        super(i, continuation);
    }

    public final Continuation create(Object obj, Continuation continuation) {
        InvertBooleanLambda lambda = new InvertBooleanLambda(2, continuation);
        // Unboxing throws NullPointerException on a null argument and ClassCastException on
        // anything that is not a Boolean.
        lambda.value = ((Boolean) obj).booleanValue();
        return lambda;
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((InvertBooleanLambda) create(Boolean.valueOf(((Boolean) obj).booleanValue()), (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        return Boolean.valueOf(!this.value);
    }
}
