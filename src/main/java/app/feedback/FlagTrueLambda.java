/*
 * Suspend lambda for a preferences edit that writes true under the manager's hasSeenSurveyKey.
 * invoke builds a fresh instance through create, which stores the MutablePreferences argument in
 * collector, then runs its invokeSuspend at once. The write finishes in one step without
 * suspending, and the lambda returns Unit.
 */
package app.feedback;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class FlagTrueLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object collector;
    public final SatisfactionSurveyManager flag;

    public FlagTrueLambda(SatisfactionSurveyManager satisfactionSurveyManager, Continuation continuation) {
        // Arity 2 matches the two inputs: the preferences being edited and the continuation.
        super(2, continuation);
        this.flag = satisfactionSurveyManager;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        FlagTrueLambda lambda = new FlagTrueLambda(this.flag, continuation);
        lambda.collector = obj;
        return lambda;
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((FlagTrueLambda) create((MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure carried by the resume value is rethrown before any preference is touched.
        ResultKt.throwOnFailure(obj);
        ((MutablePreferences) this.collector).set(this.flag.hasSeenSurveyKey, Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
