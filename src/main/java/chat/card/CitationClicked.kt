/*
 * Content event telling that a citation in a chat turn was clicked.
 */
package chat.card

internal data class CitationClicked(
    val item: ChatTurn,
    val cardAttachmentId: CardAttachmentId,
) : ContentEvent
