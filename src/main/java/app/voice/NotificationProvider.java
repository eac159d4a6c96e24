package app.voice;

@eg.SerializableMarker
public interface NotificationProvider {
  /**
   * The rationale serializer, reachable through the interface by every implementation such as
   * NotificationState.
   */
  VoiceModePermissionRationaleSerializer Companion = VoiceModePermissionRationaleSerializer.INSTANCE;
}
