package app.feedback;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PrefsFrameC extends ContinuationImpl {
    public Object result;
    public int label;
    public final SatisfactionSurveyManager owner;

    public PrefsFrameC(SatisfactionSurveyManager satisfactionSurveyManager, ContinuationImpl continuation) {
        super(continuation);
        this.owner = satisfactionSurveyManager;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Re-enters the manager's checkSurveyEligibility with this frame. The marked label
        // makes it resume rather than restart.
        return this.owner.checkSurveyEligibility(this);
    }
}
