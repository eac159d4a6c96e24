package app.video.model

/** What the media screen reports to its share controller: a media action, a permission answer, a dismissal. */
sealed interface MediaShareEvent {
    /** The action held back for the media at [mediaIndex] may go on. */
    data class ActionEvent(val mediaIndex: Int) : MediaShareEvent

    data object DismissEvent : MediaShareEvent
}
