package app.voice

import app.conversation.ConversationId
import app.video.state.MediaPostsState

/**
 * State update selected by [kind]: 0 stores the token and conversation id, 1 swaps an image URL
 * in the posts, any other value passes both values joined by a comma to the receiver.
 */
class StateTransform(
    val first: String?,
    val second: String?,
    val kind: Int,
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? =
        when (kind) {
            0 -> {
                // A value of the wrong type throws ClassCastException; each kind expects its own
                // state type.
                val state = value as VoiceUiState
                // A null conversation id is stored as an empty string, but a null token is kept as
                // null.
                val conversationId = first ?: ""
                state.copy(
                    timingStats = state.timingStats.copy(tokenReceivedTime = System.currentTimeMillis()),
                    token = second,
                    conversationId = ConversationId(conversationId),
                )
            }
            1 -> {
                val state = value as MediaPostsState
                // Kind 1 needs both URLs; a null throws NullPointerException.
                val previousImageUrl = first!!
                val newImageUrl = second!!
                state.copy(
                    messages =
                        state.messages.map { post ->
                            if (post.imageUrl == previousImageUrl) post.copy(imageUrl = newImageUrl) else post
                        },
                )
            }
            else -> {
                // A null value prints as "null" in the joined text; the call's result is dropped
                // and Unit returned.
                N4.z_2.e("$first, $second", value as N4.C_2)
                Unit
            }
        }
}
