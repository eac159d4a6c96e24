package app.voice2

import kotlinx.serialization.KSerializer

/** VoiceId's generated serializer under the name the hand-written serializers use. */
object VoiceIdSerializer : KSerializer<VoiceId> by VoiceId.serializer()
