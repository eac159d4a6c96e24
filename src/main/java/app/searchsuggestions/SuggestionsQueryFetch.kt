/*
 * Suspending lambda ignoring its scope; returns the repository's answer for the stored query.
 */
package app.searchsuggestions

import kotlinx.coroutines.CoroutineScope

class SuggestionsQueryFetch(
    val repo: TypeaheadRemoteSource,
    val query: String
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = repo.queryBing(query)

}
