package app.grok.home

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/** A page of the home pager: the chat, or the image feed beside it (serialized by ChildSerializerProvider). */
sealed class Page {
    companion object {
        fun serializer(): KSerializer<Page> = ChildSerializerProvider.serializer()
    }
}

@Serializable
class ChatPage : Page()

data object ImageFeedPage : Page()

/** The chat page's generated serializer, under the name the sealed serializer lists it by. */
val ChatPageSerializer: KSerializer<ChatPage> = ChatPage.serializer()
