@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.chat

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.ObjectSerializer

/** Config.Chat's serializer (SerializerCompanion hands it out), under the serial name ConversationConfigSerializer gives it. */
@OptIn(InternalSerializationApi::class)
object ChatSerializer : KSerializer<Config.Chat> by ObjectSerializer(
    "ai.x.grok.conversation.DefaultGrokConversationComponent.Config.Chat",
    Config.Chat,
    arrayOf(),
)
