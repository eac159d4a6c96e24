package app.settings.sharedlinks

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

/** The paged shared-links list of the settings stack. */
interface SharedLinksComponent {
    val controller: SharedLinksController
}

/** Loads the shared links page by page; [isLoadingMore] while a next page is on its way. */
interface SharedLinksController {
    val state: StateFlow<Any?>
    val isLoadingMore: Boolean
    val scope: CoroutineScope

    suspend fun loadMore(loaded: SharedLinksLoaded)
}

/** A loaded page; [nextPageToken] is null on the last one. */
data class SharedLinksLoaded(val links: List<Any?>, val nextPageToken: String?)
