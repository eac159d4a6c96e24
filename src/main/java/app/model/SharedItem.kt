package app.model

/** The top search bar's item: [key] names the element it shares with the screen it opens into. */
data class SharedItem(val key: String)
