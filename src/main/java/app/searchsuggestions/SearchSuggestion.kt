/*
 * Value pairing suggestion text with an entered length and QueryMode.
 */
package app.searchsuggestions

data class SearchSuggestion(
    val text: String,
    val enteredLength: Int,
    val type: QueryMode
)
