/*
 * Suspend lambda for a preferences edit that stores the int value fixed at construction under the
 * manager's satisfactionScoreKey. invoke goes through create, which copies owner and value into a
 * new instance and keeps the MutablePreferences argument in collector, then runs invokeSuspend
 * directly. The value is boxed as an Integer, written without suspending, and Unit is returned.
 */
package app.feedback;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class FlagIntLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object collector;
    public final SatisfactionSurveyManager owner;
    public final int value;

    public FlagIntLambda(SatisfactionSurveyManager satisfactionSurveyManager, int i, Continuation continuation) {
        // Arity 2 matches the two inputs: the preferences being edited and the continuation.
        super(2, continuation);
        this.owner = satisfactionSurveyManager;
        this.value = i;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        FlagIntLambda lambda = new FlagIntLambda(this.owner, this.value, continuation);
        lambda.collector = obj;
        return lambda;
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((FlagIntLambda) create((MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure carried by the resume value is rethrown before the score is written.
        ResultKt.throwOnFailure(obj);
        ((MutablePreferences) this.collector).set(this.owner.satisfactionScoreKey, Integer.valueOf(this.value));
        return Unit.INSTANCE;
    }
}
