package chat

// The chat message, image item and message type of another version of the chat controller, as MultiActionLambda
// kinds 25 to 27 build them (an answer's message kept on its turn, made from a streamed response). The built chat
// (chat.card) keeps its answers otherwise, so these hold only the values those kinds pass, by position.

/** A message's values in the order its constructor takes them (the last argument is the defaults mask). */
class ChatMessage(vararg arguments: Any?) {
    val values: List<Any?> = arguments.dropLast(1).toList()

    /** The answer's sources (the ninth value) and links (the tenth), empty where the message holds none. */
    val sources: List<*> get() = values.getOrNull(8) as? List<*> ?: emptyList<Any?>()
    val links: List<*> get() = values.getOrNull(9) as? List<*> ?: emptyList<Any?>()

    /** Whether the answer can be asked again. Guess: a text answer can, an image answer can't. */
    fun canRegenerate(): Boolean = values.getOrNull(6) != MessageType.IMAGE_RESPONSE

    companion object {
        /** The message with the changes passed (by position; a bit set in the trailing mask keeps that value). */
        @JvmStatic
        fun copyWith(message: ChatMessage, vararg changes: Any?): ChatMessage {
            val mask = changes.last() as Int
            val values = message.values.toMutableList()
            changes.dropLast(1).forEachIndexed { index, value ->
                if (mask and (1 shl index) == 0 && index < values.size) values[index] = value
            }
            return ChatMessage(*values.toTypedArray(), 0)
        }
    }
}

/** What a message holds. */
enum class MessageType { TEXT_RESPONSE, IMAGE_RESPONSE }

/** An image of an answer: its [media], when it has one. */
class ImageItem(val media: media.MediaItem?)
