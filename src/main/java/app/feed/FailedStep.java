package app.feed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import paging.ItemSource;

/**
 * The step CountCompareCoroutine launches when the small count has run past the large one. Guess (no file
 * shows its body): it brings the count back to the number of items the source holds, where the count's
 * state can be written.
 */
public final class FailedStep extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ItemSource $repository;
    public final State $count;

    public FailedStep(ItemSource itemSource, State count, Continuation continuation) {
        super(2, continuation);
        this.$repository = itemSource;
        this.$count = count;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new FailedStep(this.$repository, this.$count, completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((FailedStep) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        if (this.$count instanceof MutableState) {
            ((MutableState) this.$count).setValue(this.$repository.getItems().size());
        }
        return Unit.INSTANCE;
    }
}
