/*
 * Suspended state of DefaultGrokVoiceController.getTokenAndConnect. Resuming stores the result and
 * reenters that function with this object as its continuation.
 */
package app.voice;

public final class ProcessContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
  public result.Success rdHolder;
  public Object obj;
  public DefaultGrokVoiceController owner2;
  public int label;
  public final DefaultGrokVoiceController controller;

  public ProcessContinuation(DefaultGrokVoiceController controller, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
    super(completion);
    this.controller = controller;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.obj = result;
    // Flags the state machine as resumed
    this.label |= Integer.MIN_VALUE;
    // Reenters through the static accessor with null as the first argument, leaving the
    // continuation to carry the saved state.
    return DefaultGrokVoiceController.getTokenAndConnect(this.controller, null, this);
  }
}
