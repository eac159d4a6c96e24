/*
 * Immutable value describing a service notification's inputs: mute state, connection state, a
 * start time held as a long, and whether the app is in the foreground. Two instances are equal
 * only when all four fields match.
 */
package app.voice;

public final class ServiceNotificationParams {
  public final boolean muted;
  public final boolean connected;
  /**
   * Compared exactly in equals, so a difference of even one in this value makes two objects
   * unequal.
   */
  public final long started;
  public final boolean appInForeground;

   public ServiceNotificationParams(boolean muted, boolean connected, long started, boolean appInForeground) {
    this.muted = muted;
    this.connected = connected;
    this.started = started;
    this.appInForeground = appInForeground;
   }

  public final boolean isAppInForeground() {
    return this.appInForeground;
  }

  public final boolean isConnected() {
    return this.connected;
  }

  public final boolean isMuted() {
    return this.muted;
  }

  public final long getStarted() {
    return this.started;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
   } else if (!(other instanceof ServiceNotificationParams)) {
      return false;
   } else {
      ServiceNotificationParams params = (ServiceNotificationParams)other;
      if (this.muted != params.muted) {
         return false;
      } else if (this.connected != params.connected) {
         return false;
      } else if (this.started != params.started) {
         return false;
      } else {
         return this.appInForeground == params.appInForeground;
      }
   }
  }

  @Override
  public final int hashCode() {
    // muted's hash times 31 and connected go through HashCombiner.mix, that result and started go
    // through ImageListKeys.mix, and appInForeground's hash is added last, so every field that
    // equals compares feeds the hash.
    return Boolean.hashCode(this.appInForeground)
       + B.ImageListKeys.mix(
          l2.HashCombiner.mix(Boolean.hashCode(this.muted) * 31, 31, this.connected),
          31,
          this.started
       );
  }

  @Override
  public final String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("ServiceNotificationParams(muted=");
    builder.append(this.muted);
    builder.append(", connected=");
    builder.append(this.connected);
    builder.append(", started=");
    builder.append(this.started);
    builder.append(", appInForeground=");
    builder.append(this.appInForeground);
    builder.append(')');
    return builder.toString();
  }
}
