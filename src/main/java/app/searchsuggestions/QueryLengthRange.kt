package app.searchsuggestions

import kotlin.time.Duration

/**
 * Limits for one kind of typeahead request: which query lengths are sent (both bounds inclusive),
 * how long typing must pause first, how many suggestions are kept and how long a cached answer lasts.
 */
data class QueryLengthRange(
    val minQueryLength: Int,
    val maxQueryLength: Int,
    val queryThreshold: Duration,
    val maxNumberOfQueries: Int,
    val maxCacheTimeout: Duration,
)
