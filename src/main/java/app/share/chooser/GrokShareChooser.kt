package app.share.chooser

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import sharing.ImageContent
import sharing.ShareContent

/** What the app asks to share; the activity hands each request to the system share sheet (share.ShareLauncher). */
class GrokShareChooser {
    val shareRequests = ShareRequests()

    fun shareImage(imagePath: String) = shareRequests.submit(ImageContent(imagePath))
}

/** Share requests in the order they were made, each taken once. */
class ShareRequests {
    private val channel = Channel<ShareContent>(Channel.UNLIMITED)

    val requests: Flow<ShareContent> = channel.receiveAsFlow()

    fun submit(content: ShareContent) {
        channel.trySend(content)
    }
}
