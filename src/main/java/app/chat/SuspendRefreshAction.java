/*
 * Runs a refresh step for a ChatComponent as a coroutine body. It starts a camera permission
 * request on the permission controller's scope with the captured flag, then atomically replaces
 * the component's UI state with a copy built by ChatUiState.copy$default. invoke builds a fresh
 * instance through create and runs its body once with Unit as input.
 */
package app.chat;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.flow2.ReadonlyStateFlow;
import kotlin.jvm.functions.Function2;
import app.nav.Collections2;
import app.permissions.PermissionController;
import app.permissions.PermissionRequestLambda;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;

public final class SuspendRefreshAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChatComponent chatComponent;
    public final boolean refresh;

    public SuspendRefreshAction(ChatComponent chatComponent, boolean z, Continuation continuation) {
        super(2, continuation);
        this.chatComponent = chatComponent;
        this.refresh = z;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each call yields a new instance holding the same component and flag, so separate runs do
        // not share one instance.
        return new SuspendRefreshAction(this.chatComponent, this.refresh, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SuspendRefreshAction action = (SuspendRefreshAction) create((CoroutineScope) obj, (Continuation) obj2);
        Unit coroutineContextHolder = Unit.INSTANCE;
        action.invokeSuspend(coroutineContextHolder);
        return coroutineContextHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineIntrinsics = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the value resumed with is a failed Result; with the Unit passed by invoke it
        // does nothing.
        ResultKt.throwOnFailure(obj);
        ChatComponent chatComponent = this.chatComponent;
        PermissionController cameraPermissionController = chatComponent.cameraPermissionController;
        boolean z = this.refresh;
        // getClass() throws NullPointerException when the controller is null, before any request
        // is started.
        cameraPermissionController.getClass();
        Collections2.launch$default(cameraPermissionController.scope, null, new PermissionRequestLambda(cameraPermissionController, z, null), 3);
        ReadonlyStateFlow stateHolder = chatComponent.getStateHolder();
        // Retry until the compare-and-set wins against concurrent updates.
        while (true) {
            Object value = stateHolder.getValue();
            // Each pass rebuilds the copy from the value just read. A change another writer makes
            // between getValue and compareAndSet is therefore kept and not overwritten.
            if (stateHolder.compareAndSet(value, ChatUiState.copy$default((ChatUiState) value, null, false, false, null, false, false, null, false, null, false, false, false, false, null, 15871))) {
                return Unit.INSTANCE;
            }
        }
    }
}
