package app.grok.media

import media.MediaReference
import pellevo.CreateMediaPostRequest
import pellevo.CreateMediaPostResponse
import pellevo.MediaClient
import pellevo.MediaPostType

/**
 * Passed to callGrpc as its block; asks for a post of [type] on the media [mediaId].
 */
class CreateMediaPostLambda(val mediaId: MediaReference, val type: MediaPostType) : suspend (MediaClient) -> CreateMediaPostResponse {

    override suspend fun invoke(client: MediaClient): CreateMediaPostResponse =
        client.CreateMediaPost().execute(CreateMediaPostRequest(media_url = mediaId.value, type = type))
}
