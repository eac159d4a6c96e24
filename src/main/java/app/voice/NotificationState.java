/*
 * Serializable notification-permission state that carries one flag, whether the permission is
 * permanently denied. Equality, hashing and the text form all depend on that flag alone.
 */
package app.voice;

@kotlinx.serialization.Serializable
public final class NotificationState implements NotificationProvider {
  public static final SerializerHolder12 Companion = new SerializerHolder12();
  public final boolean isPermanentlyDenied;

  /**
   * Deserialization entry: bit 0 of seenMask shows that isPermanentlyDenied was read. A mask of 0
   * raises the missing-field error, and a mask of 1 stores the flag.
   */
  public NotificationState(int seenMask, boolean isPermanentlyDenied) {
    // The single serialized field must be present
    if (1 != (seenMask & 1)) {
      kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seenMask, 1, NotificationsSerializer.INSTANCE.getDescriptor());
      throw null;
   } else {
      this.isPermanentlyDenied = isPermanentlyDenied;
   }
  }

  public NotificationState(boolean isPermanentlyDenied) {
    this.isPermanentlyDenied = isPermanentlyDenied;
  }

  public final boolean isPermanentlyDenied() {
    return this.isPermanentlyDenied;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
   } else if (!(other instanceof NotificationState)) {
      return false;
   } else {
      NotificationState state = (NotificationState)other;
      return this.isPermanentlyDenied == state.isPermanentlyDenied;
   }
  }

  @Override
  public final int hashCode() {
    return Boolean.hashCode(this.isPermanentlyDenied);
  }

  @Override
  public final String toString() {
    // The printed label is Notifications, not the class name.
    return new StringBuilder("Notifications(isPermanentlyDenied=").append(this.isPermanentlyDenied).append(")").toString();
  }
}
