/*
 * Suspended state of DefaultGrokVoiceController.connectRoom. On resume, it records the result in
 * obj and calls connectRoom again, passing null for the first argument and itself as the
 * continuation.
 */
package app.voice;

public final class RoomConnectContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
  public Object obj;
  public int sessionDuration;
  /**
   * The Room, Backoff, String and int fields are only declared here; nothing in this class reads
   * or writes them.
   */
  public io.livekit.android.room.Room third;
  public app.util.retry.Backoff second;
  public int pendingSecond;
  public String session;
  public int pendingThird;
  public int pendingFourth;
  public int pendingFifth;
  public final DefaultGrokVoiceController sessionLoader;

  public RoomConnectContinuation(DefaultGrokVoiceController sessionLoader, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
    super(completion);
    this.sessionLoader = sessionLoader;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.obj = result;
    // Flags the state machine as resumed
    this.sessionDuration |= Integer.MIN_VALUE;
    return this.sessionLoader.connectRoom(null, this);
  }
}
