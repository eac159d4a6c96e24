package app.history

import ai.x.grok.GrokApplication
import ai.x.grok.main.GrokActivity
import app.component.ImagineComponent
import app.di.AppComponent
import app.home.ChatHomeChild
import app.menu.HomePageChild
import app.root.MainChild
import app.root.MenuChild
import chat.card.untilValue
import org.junit.Assert.assertEquals
import org.robolectric.RuntimeEnvironment
import pellevo.CreateMediaPostRequest
import pellevo.GenerateVideoRequest
import pellevo.GrpcMediaClient
import pellevo.MediaPost
import pellevo.MediaPostType
import chat.card.signIn
import chat.card.launchApp

/** The started app, the photo's and the video's posts on the stand-in, and the image page that shows the video alone. */
data class HistoryVideo(val activity: GrokActivity, val image: MediaPost, val video: MediaPost, val page: ImagineComponent)

/**
 * A photo's post at [imageUrl] and the video made from it (as the image page makes them), a signed-in start from the
 * launcher, and the video, listed alone in the menu's history, chosen there: it opens alone on the image page.
 */
suspend fun openVideoFromHistory(imageUrl: String): HistoryVideo {
    val app = RuntimeEnvironment.getApplication() as GrokApplication
    val component = app.component<AppComponent>()
    val media = GrpcMediaClient(component.grpcClientProvider.get())
    val image = media.CreateMediaPost().execute(CreateMediaPostRequest(imageUrl, MediaPostType.MEDIA_POST_TYPE_IMAGE)).post!!
    val video = media.GenerateVideo().execute(GenerateVideoRequest(image.media_url, "the owl flies", image.id)).post!!
    signIn()
    val activity = launchApp()
    ((activity.root.stack.value.active.instance as MainChild).component.stack.value.active.instance as ChatHomeChild).component.callbacks.root()
    val menu = (activity.root.stack.value.active.instance as MenuChild).component
    val history = (menu.stack.value.active.instance as HomePageChild).component.history!!

    val listed = untilValue { (history.mediaItems.value as? HistoryListState)?.items?.singleOrNull() }
    assertEquals(video.id, listed.historyItem.id)
    history.onEvent(OnMediaItemClicked(ListItem(listed.historyItem, false, true, false)))
    return HistoryVideo(activity, image, video, untilValue { activity.root.media.value.child?.instance as? ImagineComponent })
}
