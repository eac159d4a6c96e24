/*
 * Builds the polymorphic serializer for NotificationProvider. It maps MicrophoneState to
 * MicrophoneSerializer and NotificationState to NotificationsSerializer by their position in the
 * two arrays.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.voice

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

@OptIn(InternalSerializationApi::class)
internal object VoiceModePermissionRationaleSerializer {
    /**
     * Each call builds a new instance, and the class and serializer arrays must keep the same
     * order.
     */
    fun serializer(): KSerializer<NotificationProvider> {
        val provider: SealedClassSerializer<NotificationProvider> =
            SealedClassSerializer(
                "ai.x.grok.voice.GrokVoiceComponent.VoiceModePermissionRationale",
                NotificationProvider::class,
                arrayOf(MicrophoneState::class, NotificationState::class),
                arrayOf(MicrophoneSerializer, NotificationsSerializer),
                emptyArray(),
            )
        return provider
    }
}
