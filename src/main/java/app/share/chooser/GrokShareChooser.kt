package app.share.chooser

import android.content.Context
import android.util.Base64
import app.grok.media.GetMediaPostFlow
import app.grok.media.MediaPostRepository
import com.x.android.fileprovider.XExternalFileProvider
import java.io.File
import java.net.URL
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Provider
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.withContext
import result.Success
import sharing.ImageContent
import sharing.ShareContent

/** What the app asks to share; the activity hands each request to the system share sheet (share.ShareLauncher). */
class GrokShareChooser(private val context: Context, private val posts: Provider<MediaPostRepository>) {
    val shareRequests = ShareRequests()

    /** The feed's generated images by id (the socket's request id): their data: address, as no post holds them. */
    val generatedImages = ConcurrentHashMap<String, String>()

    /**
     * Shares the image [imageId] names as a content URI of a copy in the cache: a generated image of the feed, a seed
     * image with no post yet (keyed by its address), else a post's image (the feed's posts, the history's media, an
     * upload's post), read from the server. Nothing is shared when it can't be read.
     */
    suspend fun shareImage(imageId: String) {
        val repository = posts.get()
        val file = withContext(repository.ioContext) {
            runCatching {
                val address = generatedImages[imageId] ?: imageId.takeIf { "://" in it }
                    ?: (GetMediaPostFlow(repository, imageId)() as Success).value.imageUrl
                val bytes = if (address.startsWith("data:")) Base64.decode(address.substringAfter(','), Base64.DEFAULT) else URL(address).readBytes()
                File.createTempFile("grok_image_", ".png", context.cacheDir).apply { writeBytes(bytes) }
            }.getOrNull()
        } ?: return
        shareRequests.submit(ImageContent(XExternalFileProvider.getUriForFile(context, file).toString()))
    }
}

/** Share requests in the order they were made, each taken once. */
class ShareRequests {
    private val channel = Channel<ShareContent>(Channel.UNLIMITED)

    val requests: Flow<ShareContent> = channel.receiveAsFlow()

    fun submit(content: ShareContent) {
        channel.trySend(content)
    }
}
