/*
 * Maps a chat turn to an updated copy using the owning ChatController. Index 0 sets the title from
 * the state's title, else the agent's name, else "". Index 1 swaps in a new image-response
 * Metadata with the owner's image count and aspect ratio and no images. Other indices copy
 * preferences' responseMode into the agent.
 */
package chat.card

// The index selects which update is applied to the last chat turn.
class LastMessageUpdater(val owner: ChatController,
    val index: Int) : (ChatTurn) -> ChatTurn {

    override fun invoke(turn: ChatTurn): ChatTurn {
        when (index) {
            0 -> {
                val title = owner.state.value.title ?: turn.agent?.name ?: ""
                return turn.copy(title = ModeratedImage(title))
            }

            1 -> {
                return turn.copy(
                    agent = Metadata(
                        text = "",
                        kind = MediaItem2.IMAGE_RESPONSE,
                        imageCount = owner.imageCount,
                        aspectRatio = owner.aspectRatio,
                        images = emptyList(),
                    )
                )
            }

            else -> {
                // A null agent stays null, because the copy runs only through ?.
                val agent = turn.agent
                return turn.copy(
                    agent = agent?.copy(responseMode = owner.preferences.responseMode)
                )
            }
        }
    }
}
