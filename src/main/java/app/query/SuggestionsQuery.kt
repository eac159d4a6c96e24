package app.query

import kotlinx.coroutines.flow.Flow

/** The text in the input field as the user types it, one value per change; typeahead fetches suggestions for it. */
typealias SuggestionsQuery = Flow<String>
