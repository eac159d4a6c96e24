/*
 * Coroutine body that finds one VideoGenerationState and, if it has a uuid, hands that uuid to a
 * callback. It reads the current list from $itemsFlow and looks up an item with
 * ListJoiner.findFirst, using the repository's items and that list. It then reads the callback
 * from $callbackFlow at call time, so the latest callback receives the uuid. It runs once, without
 * suspending.
 */
package app.feed;

import kotlinx.coroutines.CoroutineScope;
import app.video.model.FailedVideoState;
import app.video.model.VideoGenerationState;
import app.video.model.InProgressVideoState;
import app.video.model.SuccessVideoState;

import java.util.List;

import kotlin.Unit;

import collections.ListJoiner;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.NoWhenBranchMatchedException;

import paging.ItemSource;

import kotlin.ResultKt;

import androidx.compose.runtime.MutableState;

import kotlin.coroutines.Continuation;

public final class SelectedItemCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the List passed to findFirst alongside the repository's items.
     */
    public final MutableState $itemsFlow;
    /**
     * Holds the Function1 that receives the uuid. Its current value is read only when a uuid
     * exists.
     */
    public final MutableState $callbackFlow;
    public final ItemSource $repository;

    public SelectedItemCoroutine(ItemSource itemSource, MutableState mutableState, MutableState mutableState2, Continuation continuation) {
        // Arity 2 matches the scope and continuation handed to invoke.
        super(2, continuation);
        this.$repository = itemSource;
        this.$itemsFlow = mutableState;
        this.$callbackFlow = mutableState2;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SelectedItemCoroutine(this.$repository, this.$itemsFlow, this.$callbackFlow, completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((SelectedItemCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        String uuid;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume before either state is read.
        ResultKt.throwOnFailure($result);
        List items = (List) this.$itemsFlow.getValue();
        VideoGenerationState selectedItem = (VideoGenerationState) ListJoiner.findFirst(this.$repository.getItems(), items);
        // When no item is found, the body returns Unit without calling the callback.
        if (selectedItem != null) {
            if (selectedItem instanceof InProgressVideoState) {
                uuid = ((InProgressVideoState) selectedItem).getUuid();
            } else if (selectedItem instanceof SuccessVideoState) {
                uuid = ((SuccessVideoState) selectedItem).getUuid();
            } else {
                // Any VideoGenerationState other than the three known states throws, so a new subtype must
                // be handled here.
                if (!(selectedItem instanceof FailedVideoState)) {
                    throw new NoWhenBranchMatchedException();
                }
                // A failed generation has no uuid here, so the callback is skipped for it.
                uuid = null;
            }
            // Only in-progress and successful items with a non-null uuid reach the callback. The
            // state value must be a Function1, or the cast throws.
            if (uuid != null) {
                ((Function1) this.$callbackFlow.getValue()).invoke(uuid);
            }
        }
        return Unit.INSTANCE;
    }
}
