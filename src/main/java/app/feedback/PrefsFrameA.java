package app.feedback;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PrefsFrameA extends ContinuationImpl {
    public Object result;
    public int label;
    public final SatisfactionSurveyManager owner;

    public PrefsFrameA(SatisfactionSurveyManager satisfactionSurveyManager, ContinuationImpl continuation) {
        super(continuation);
        this.owner = satisfactionSurveyManager;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Re-enters the manager's hasSeenSurvey with this frame. The marked label makes it
        // resume rather than restart.
        return this.owner.hasSeenSurvey(this);
    }
}
