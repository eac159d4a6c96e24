package app.root

import app.grok.media.GetMediaPostFlow
import app.grok.media.MediaPostRepository
import app.navigation.MediaViewerConfig
import com.arkivanov.decompose.Child
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.pages.ChildPages
import com.arkivanov.decompose.value.MutableValue
import filedownload.DownloadManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import result.Success

/**
 * The media viewer (r8/FeedbackEvent.ComposeScaffoldPanel's component, n1.c_2) over [config]: a page a media, the
 * config's one selected; a page's image is its post's (read by id), or where no post has that id, the image at that
 * address (a chat answer's photo). Close closes it, Save downloads the page's image
 * through the media downloader (filedownload), Share hands its address to the system chooser.
 */
class MediaViewer(
    context: ComponentContext,
    config: MediaViewerConfig,
    posts: MediaPostRepository,
    private val downloader: DownloadManager,
    private val scope: CoroutineScope,
    private val onClose: () -> Unit,
    private val onShare: (String) -> Unit,
) : n1.c_2, ComponentContext by context {
    override val x0 = MutableValue(ChildPages(config.attachments.map { Child.Created(it, m1.d_2(null)) }, config.index))

    init {
        scope.launch {
            x0.value = ChildPages(config.attachments.map { attachment ->
                val post = (GetMediaPostFlow(posts, attachment.id)() as? Success<app.video.model.GrokMediaPost>)?.value
                Child.Created(attachment, m1.d_2(m1.d_2.Image(post?.imageUrl ?: attachment.id)))
            }, config.index)
        }
    }

    private val image get() = (p8.n_2.G(x0.value) as? m1.d_2)?.Y?.b

    override fun onCloseCtaActivated() = onClose()

    override fun onSaveCtaActivated() {
        val url = image ?: return
        scope.launch { downloader.download(url, url.substringAfterLast('/')) }
    }

    override fun onShareCtaActivated() {
        image?.let(onShare)
    }
}
