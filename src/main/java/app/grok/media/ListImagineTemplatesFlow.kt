/*
 * Lists one page of public template posts by running FetchMediaPostsFlow on Dispatchers.IO under
 * the label "list_imagine_templates". Page size and token come from the caller, while source and
 * type are fixed.
 */
package app.grok.media

import pellevo.MediaPostSource
import pellevo.MediaPostType
import kotlinx.coroutines.withContext

class ListImagineTemplatesFlow(
    private val repository: MediaPostRepository,
    private val pageSize: Int,
    private val pageToken: String
) {
    suspend operator fun invoke() =
        withContext(kotlinx.coroutines.Dispatchers.IO) {
            FetchMediaPostsFlow(
                repository = repository,
                methodName = "list_imagine_templates",
                pageSize = pageSize,
                pageToken = pageToken,
                source = MediaPostSource.MEDIA_POST_SOURCE_PUBLIC,
                type = MediaPostType.MEDIA_POST_TYPE_TEMPLATE
            )()
        }
}
