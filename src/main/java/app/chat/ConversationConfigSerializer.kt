/*
 * Builds a kotlinx.serialization sealed-class serializer for Config by hand, with the two object
 * subclasses Chat and Home each encoded by an ObjectSerializer under a fixed serial name. The
 * file-level suppression is what lets this code call these internal serializer constructors.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.chat

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.internal.ObjectSerializer

@OptIn(InternalSerializationApi::class)
object ConversationConfigSerializer {
  // Polymorphic serializer over the two Config objects, with empty annotation lists.
  fun serializer(): KSerializer<Config> =
    SealedClassSerializer(
      "ai.x.grok.conversation.DefaultGrokConversationComponent.Config",
      Config::class,
      arrayOf(Config.Chat::class, Config.Home::class),
      arrayOf(
        ObjectSerializer(
          "ai.x.grok.conversation.DefaultGrokConversationComponent.Config.Chat",
          Config.Chat,
          arrayOf(),
        ),
        ObjectSerializer(
          "ai.x.grok.conversation.DefaultGrokConversationComponent.Config.Home",
          Config.Home,
          arrayOf(),
        )
      ),
      arrayOf()
    )
}
