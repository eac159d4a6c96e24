/*
 * Wraps one UpscaleVideo request for a generation id as a suspend block over MediaClient, for
 * MediaPostRepository.callGrpc to run.
 */
package app.grok.media

import pellevo.MediaClient
import pellevo.UpscaleVideoRequest
import pellevo.UpscaleVideoResponse

class UpscaleVideoCall(val videoId: String) : suspend (MediaClient) -> UpscaleVideoResponse {

    override suspend fun invoke(client: MediaClient): UpscaleVideoResponse {
        val call = client.UpscaleVideo()
        val request = UpscaleVideoRequest(
            generation_id = videoId,
        )
        return call.execute(request)
    }
}
