package app.history

import ai.x.grok.GrokApplication
import ai.x.grok.main.GrokActivity
import app.component.ImagineComponent
import app.di.AppComponent
import app.home.ChatHomeChild
import app.root.MainChild
import chat.card.click
import chat.card.screen
import chat.card.untilValue
import chat.card.waitFor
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

/** A photo's post at [imageUrl] and the video made from it (as the image page makes them), on the stand-in. */
suspend fun photoAndVideo(imageUrl: String): Pair<MediaPost, MediaPost> {
    val app = RuntimeEnvironment.getApplication() as GrokApplication
    val media = GrpcMediaClient(app.component<AppComponent>().grpcClientProvider.get())
    val image = media.CreateMediaPost().execute(CreateMediaPostRequest(imageUrl, MediaPostType.MEDIA_POST_TYPE_IMAGE)).post!!
    return image to media.GenerateVideo().execute(GenerateVideoRequest(image.media_url, "the owl flies", image.id)).post!!
}

/** A signed-in start from the launcher; the chat's menu button opens the menu, where the history's media filter is picked. */
suspend fun openHistoryMedia(): GrokActivity {
    signIn()
    val activity = launchApp()
    ((activity.root.stack.value.active.instance as MainChild).component.stack.value.active.instance as ChatHomeChild).component.callbacks.root()
    activity.screen.waitFor("Media").click()
    return activity
}

/**
 * A photo's post at [imageUrl] and the video made from it, a signed-in start from the launcher, and the video, listed
 * in the menu history's media, tapped there: it opens alone on the image page.
 */
suspend fun openVideoFromHistory(imageUrl: String): HistoryVideo {
    val (image, video) = photoAndVideo(imageUrl)
    val activity = openHistoryMedia()
    activity.screen.waitFor("the owl flies").click()
    return HistoryVideo(activity, image, video, untilValue { activity.root.media.value.child?.instance as? ImagineComponent })
}
