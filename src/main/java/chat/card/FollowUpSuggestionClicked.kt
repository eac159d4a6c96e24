/*
 * Content event carrying the follow-up chip that the user clicked.
 */
package chat.card

internal data class FollowUpSuggestionClicked(
    val followUp: ChipItem,
) : ContentEvent
