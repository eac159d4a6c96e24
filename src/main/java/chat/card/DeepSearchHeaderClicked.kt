/*
 * Content event telling that a turn's deep search header was clicked.
 */
package chat.card

internal data class DeepSearchHeaderClicked(
    val item: ChatTurn,
) : ContentEvent
