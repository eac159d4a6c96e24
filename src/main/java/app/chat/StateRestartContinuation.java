/*
 * Holds the saved state of a suspended run of ChatComponent.collectAttachmentMenuState. On resume
 * it records the result and calls that function again with the same component, false and itself,
 * so the run continues where it stopped.
 */
package app.chat;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.flow2.ReadonlyStateFlow;

public final class StateRestartContinuation extends ContinuationImpl {
    public ReadonlyStateFlow stateFlow;
    public Object pendingValue;
    public ChatUiState uiState;
    public boolean savedFlag;
    public int label;
    public Object result;
    public final ChatComponent component;

    public StateRestartContinuation(ChatComponent chatComponent, ContinuationImpl continuation) {
        super(continuation);
        this.component = chatComponent;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Kept so the re-entered function can read the value it was resumed with.
        this.result = obj;
        // Marks the continuation as resumed so the callee continues from its saved state.
        this.label |= Integer.MIN_VALUE;
        return ChatComponent.collectAttachmentMenuState(this.component, false, this);
    }
}
