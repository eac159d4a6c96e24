package app.list

/**
 * The rows of a results list (app/ui/compose/ContentLambda.kt draws them by index): a line of text, selected when its
 * [TextListItem.key] is the list's selected key, or a card. Guess: no file shows more of them than their keys.
 */
sealed interface ListItem {
    val key: String
}

/** A row of text. */
data class TextListItem(override val key: String, val text: String) : ListItem

/** A row drawn as a card: its title and, if any, its subtitle. */
data class CardListItem(override val key: String, val title: String, val subtitle: String? = null) : ListItem

/** The text a results list answers. */
data class SearchQuery(val query: String)
