/*
 * Holds the suspended state of GrokVoiceConfigLoader.fetchConfig. When resumed, it records the
 * awaited result and calls fetchConfig again with itself as the continuation, so the loader
 * carries on with this same state object.
 */
package app.voice;

public final class NotificationContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
  public boolean flag4;
  public boolean flag5;
  public Object obj;
  public int sessionDuration;
  public app.feedback.RemoteConfig second;
  public String pendingSecond;
  public String pendingThird;
  public app.feedback.RemoteConfig session;
  public boolean flag;
  public boolean flag2;
  public boolean flag3;
  public final GrokVoiceConfigLoader sessionLoader;

  public NotificationContinuation(GrokVoiceConfigLoader sessionLoader, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
    super(completion);
    this.sessionLoader = sessionLoader;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    // Result of the awaited call, kept here for the resumed fetchConfig to read.
    this.obj = result;
    // Flags the state machine as resumed
    this.sessionDuration |= Integer.MIN_VALUE;
    return this.sessionLoader.fetchConfig(this);
  }
}
