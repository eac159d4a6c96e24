/*
 * Resumes MediaPromptController.evaluateRequest: invokeSuspend keeps the resume value in result,
 * sets label's sign bit and calls evaluateRequest again with four null arguments and this
 * continuation last.
 */
package app.imagine.share;

import selection.FieldValue;
import app.video.model.ImageWithPrompt;
import app.video.model.StreamUseCase;
import app.video.model.SuccessVideoState;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation of {@link MediaPromptController#evaluateRequest}.
 */
public final class ActionWithStateContinuation extends ContinuationImpl {
    /**
     * The four typed fields fieldValue, sessionState, state and sheetState are public and mutable,
     * and none is touched in this class; only outside code sets or reads them.
     */
    public FieldValue fieldValue;
    public SuccessVideoState sessionState;
    public ImageWithPrompt state;
    public StreamUseCase sheetState;
    public Object result;
    public int label;
    public final MediaPromptController owner;

    public ActionWithStateContinuation(MediaPromptController owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Set the label's sign bit before re-entering
        label = label | 0x80000000;
        return owner.evaluateRequest(null, null, null, null, this);
    }

}
