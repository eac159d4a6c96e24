/*
 * Suspended state of DefaultGrokVoiceController.getRemoteParticipants. On resume, it saves the
 * awaited result in obj and calls that function again with itself.
 */
package app.voice;

public final class ResumeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
  public int sessionStartTime;
  public Object obj;
  public final DefaultGrokVoiceController sessionLoader;

  public ResumeContinuation(DefaultGrokVoiceController sessionLoader, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
    super(completion);
    this.sessionLoader = sessionLoader;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.obj = result;
    // Flags the state machine as resumed
    this.sessionStartTime |= Integer.MIN_VALUE;
    // The reentry call takes only the controller and this continuation, with no other argument.
    return DefaultGrokVoiceController.getRemoteParticipants(this.sessionLoader, this);
  }
}
