package app.feedback;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PrefsFrameB extends ContinuationImpl {
    public Object result;
    public int label;
    public final SatisfactionSurveyManager owner;

    public PrefsFrameB(SatisfactionSurveyManager satisfactionSurveyManager, ContinuationImpl continuation) {
        super(continuation);
        this.owner = satisfactionSurveyManager;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Re-enters the manager's getSatisfactionScore with this frame. The marked label
        // makes it resume rather than restart.
        return this.owner.getSatisfactionScore(this);
    }
}
