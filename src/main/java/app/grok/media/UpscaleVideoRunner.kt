/*
 * Requests an upscaled video through MediaPostRepository.callGrpc and returns the HD media URL
 * from the response.
 */
package app.grok.media

import pellevo.UpscaleVideoResponse
import kotlinx.coroutines.CoroutineScope
import result.ChunkResult
import result.Failure
import result.Success

class UpscaleVideoRunner(
    private val repository: MediaPostRepository,
    private val videoId: String,
) : suspend (CoroutineScope) -> ChunkResult<String> {

    override suspend fun invoke(scope: CoroutineScope): ChunkResult<String> {
        val result = repository.callGrpc("upscale_video", UpscaleVideoCall(videoId))
        return when (result) {
            is Failure -> result
            is Success -> {
                val response: UpscaleVideoResponse = result.value
                val hdMediaUrl = response.hd_media_url
                // A successful call whose response has no hd_media_url becomes a Failure with
                // IllegalStateException, so a Success always carries a URL; call failures pass
                // through unchanged.
                if (hdMediaUrl != null) {
                    Success(hdMediaUrl)
                } else {
                    Failure(IllegalStateException("mapper on $response did not return a value"))
                }
            }
        }
    }
}
