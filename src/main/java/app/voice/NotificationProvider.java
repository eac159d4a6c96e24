/*
 * Sealed serializable type whose only implementations are MicrophoneState and NotificationState.
 */
package app.voice;

@kotlinx.serialization.Serializable
public sealed interface NotificationProvider permits MicrophoneState, NotificationState {
  VoiceModePermissionRationaleSerializer Companion = VoiceModePermissionRationaleSerializer.INSTANCE;
}
