package app.component

import ai.x.grok.GrokApplication
import android.net.Uri
import app.di.AppComponent
import app.grok.home.ImageFeedChild
import app.grpc.providers.AssetHost
import app.grpc.providers.GrpcEndpoint
import app.grpc.providers.ImagineSocketEndpoint
import app.root.MainChild
import com.arkivanov.decompose.router.pages.ChildPages
import feed.ImageFeedEvent
import app.grok.media.MediaPostRepository
import media.MediaReference
import pellevo.MediaPostType
import app.imagine.socket.ImagineSocketManager
import app.video.model.DisconnectedState
import app.video.generation.VideoGenerationRepository
import app.video.model.SuccessVideoState
import app.video.model.InProgressVideoState
import org.robolectric.shadows.ShadowLooper
import app.video.model.Uploaded
import app.video.model.LocalImageStatusFailed
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.StandInBackend
import standin.StandInImagineSocket
import java.util.Base64
import preferences.BooleanPreferenceDataStore
import app.video.model.MediaGenType
import app.logging.LogLevel
import app.logging.Logger
import app.logging.LoggerRegistry
import java.util.concurrent.CopyOnWriteArrayList
import chat.card.signIn
import chat.card.launchApp
import chat.card.until
import app.video.model.findSelectedItem
import ai.x.grok.main.GrokActivity
import android.app.Activity
import android.provider.MediaStore
import camera.CameraPermissionState
import chat.card.click
import chat.card.colourAt
import chat.card.find
import chat.card.pickFile
import chat.card.screen
import chat.card.type
import chat.card.untilValue
import chat.card.waitFor
import kotlinx.coroutines.flow.update
import org.junit.Assert.assertNull
import org.robolectric.Shadows.shadowOf
import java.io.File

/** A signed-in start from an imagine link builds the image page's component, ready for prompts. */
@RunWith(RobolectricTestRunner::class)
class ImaginePageStartTest {
    private val backend = StandInBackend()
    private lateinit var activity: GrokActivity

    @Before
    fun start() {
        System.setProperty(GrpcEndpoint.PROPERTY, backend.start())
        System.setProperty(ImagineSocketEndpoint.PROPERTY, backend.imagineSocket.url)
        System.setProperty(AssetHost.PROPERTY, backend.mediaUrl("/"))
    }

    @After
    fun stop() {
        System.clearProperty(GrpcEndpoint.PROPERTY)
        System.clearProperty(ImagineSocketEndpoint.PROPERTY)
        System.clearProperty(AssetHost.PROPERTY)
        backend.stop()
    }

    /** Starts signed in from an imagine link, once [posts] (image URL to type) are on the stand-in; the image page's component. */
    private suspend fun imaginePage(posts: List<Pair<String, MediaPostType>> = emptyList(), prefs: Map<String, Boolean> = emptyMap()): ImagineComponent {
        val app = RuntimeEnvironment.getApplication() as GrokApplication
        signIn()
        val store = app.userComponent!!.booleanPreferenceDataStoreProvider.get() as BooleanPreferenceDataStore
        prefs.forEach { (key, value) -> store.set(key, value) }
        val repository = app.userComponent!!.imagineMediaNetworkServiceProvider.get() as MediaPostRepository
        posts.forEach { (url, type) -> repository.createMediaPost(MediaReference(url), type) }
        activity = launchApp("https://grok.example/imagine")
        val pager = (activity.root.stack.value.active.instance as MainChild).component.pager
        val page = (pager.pagerState.value as ChildPages<*, *>).let { it.items[it.selectedIndex].instance } as ImageFeedChild
        return page.component as ImagineComponent
    }

    /** Types [prompt] into the page's drawn prompt field and sends it with the field's button. */
    private suspend fun send(prompt: String) {
        activity.screen.type(prompt)
        activity.screen.waitFor("send", described = true).click()
    }

    /** Taps the page's drawn upload button and picks [photo] in the system's picker it opens. */
    private suspend fun pick(photo: File) {
        activity.screen.waitFor("upload photo", described = true).click()
        activity.pickFile(Uri.fromFile(photo))
    }

    /** Runs the main looper until [done] holds (the page's work runs on the main dispatcher, its calls on IO). */
    @Test
    fun openingTheImagePageReportsItWithItsSeed() = runBlocking {
        val lines = CopyOnWriteArrayList<String>()
        LoggerRegistry.loggers["image-feed-opened"] = object : Logger(LogLevel.Info) {
            override fun log(tag: String?, message: Any?, detail: Any?) {
                lines.add(message.toString())
            }
        }
        try {
            imaginePage()
            // The page's resume observer (analytics.ObserverAdapter, kind 3) reports the home feed it opened on.
            until { lines.any { it.startsWith("event IMAGE_FEED_OPENED {type=main_feed}") } }
        } finally {
            LoggerRegistry.loggers.remove("image-feed-opened")
        }
    }

    @Test
    fun aPromptFromTheImagePageMakesAnImageThroughTheSocket() = runBlocking {
        val page = imaginePage()
        send("a red fox")
        until { page.uiStateHolder.value.imageFeedState.items.any { it.prompt == "a red fox" && it.image != null } }
        val item = page.uiStateHolder.value.imageFeedState.items.first { it.prompt == "a red fox" }
        assertEquals("data:image/png;base64," + Base64.getEncoder().encodeToString(StandInImagineSocket.PLACEHOLDER), item.image!!.url)
        // The image is drawn on the page with its own grey, described by its URL, which no longer shows as text.
        until { activity.screen.find(item.image!!.url, described = true)?.let { activity.screen.colourAt(it, "target/screen-image-prompt.png") } == 0x808080 }
        assertNull(activity.screen.find(item.image!!.url))
    }

    @Test
    fun aPromptTheSocketCannotAnswerLeavesNoImage() = runBlocking<Unit> {
        val page = imaginePage()
        backend.imagineSocket.stop()
        val socket = (RuntimeEnvironment.getApplication() as GrokApplication).userComponent!!.sharedSocketManagerProvider.get() as ImagineSocketManager
        until { socket.stateView.value == DisconnectedState }
        send("a blue owl")
        // The prompt shows as pending at once, and goes once the socket fails it; meanwhile the panel is the idle bar (no upload).
        until { page.uiStateHolder.value.imageFeedState.items.any { it.prompt == "a blue owl" && it.image == null } }
        assertNull(activity.screen.find("upload photo", described = true))
        until { page.uiStateHolder.value.imageFeedState.items.none { it.prompt == "a blue owl" } }
        activity.screen.waitFor("upload photo", described = true)
    }

    @Test
    fun theImagePageListsTheFeedAndTemplatesAndPagesOn() = runBlocking {
        val images = (1..21).map { "https://assets.cdn.example/$it.png" }
        val page = imaginePage(images.map { it to MediaPostType.MEDIA_POST_TYPE_IMAGE } + ("https://assets.cdn.example/t.png" to MediaPostType.MEDIA_POST_TYPE_TEMPLATE))
        // The first page of the public feed, then the templates.
        until { page.uiStateHolder.value.imageFeedState.items.size == 20 }
        assertEquals(images.take(20), page.uiStateHolder.value.imageFeedState.items.map { it.image!!.url })
        until { page.uiStateHolder.value.templates.isNotEmpty() }
        assertEquals(listOf("https://assets.cdn.example/t.png"), page.uiStateHolder.value.templates.map { it.imageWithPrompt.image.url })
        page.onEvent(ImageFeedEvent.LikedVideoClicked)
        until { page.uiStateHolder.value.imageFeedState.items.size == 21 }
    }

    @Test
    fun aPostIsLikedAndUnlikedFromTheImagePage() = runBlocking {
        val page = imaginePage(listOf("https://assets.cdn.example/cat.png" to MediaPostType.MEDIA_POST_TYPE_IMAGE))
        until { page.uiStateHolder.value.imageFeedState.items.isNotEmpty() }
        val post = page.uiStateHolder.value.imageFeedState.items.single().postId!!.value
        page.onEvent(ImageFeedEvent.GenerateVideoEvent.LikeVideo(post))
        until { page.uiStateHolder.value.latestLikedImageUrls == listOf("https://assets.cdn.example/cat.png") }
        until { synchronized(backend) { backend.posts[post]!!.liked } }
        page.onEvent(ImageFeedEvent.GenerateVideoEvent.LikeVideo(post))
        until { page.uiStateHolder.value.latestLikedImageUrls.isEmpty() }
        until { synchronized(backend) { !backend.posts[post]!!.liked } }
    }

    @Test
    fun aPhotoPickedFromTheGalleryIsUploadedAndAnimated() = runBlocking {
        val page = imaginePage()
        val app = RuntimeEnvironment.getApplication() as GrokApplication
        val photo = java.awt.image.BufferedImage(64, 64, java.awt.image.BufferedImage.TYPE_INT_RGB)
        val blue = java.awt.Color(40, 80, 200)
        photo.createGraphics().apply { color = blue; fillRect(0, 0, 64, 64) }
        pick(File(app.filesDir, "photo.png").also { javax.imageio.ImageIO.write(photo, "png", it) })
        // The photo reaches the stand-in, and the page's main media is the uploaded image on a post of its own.
        until { backend.uploads.isNotEmpty() }
        val url = AssetHost.baseUrl + backend.uploads.keys.single()
        until { page.uiStateHolder.value.mainMedia?.imageWithPrompt?.image?.url == url && page.uiStateHolder.value.mainMedia?.postId != null }
        assertTrue(page.uiStateHolder.value.mainMedia!!.localImageStatus == Uploaded(url))
        // It is drawn from the assets host: the photo's own blue (a few levels off, as it is sent as a JPEG), not the muted frame.
        until {
            activity.screen.find(url, described = true)?.let { java.awt.Color(activity.screen.colourAt(it, "target/screen-image-upload.png")) }
                ?.let { drawn -> listOf(drawn.red - blue.red, drawn.green - blue.green, drawn.blue - blue.blue).all { Math.abs(it) <= 4 } } == true
        }
        // Its video is generated.
        val videos = app.userComponent!!.videoGenerationRepositoryProvider.get() as VideoGenerationRepository
        until { videos.generationsFor(url).firstGeneration is SuccessVideoState }
    }

    @Test
    fun aVideoIsMadeFromAPromptAfterThePanelsSwitchIsSetToVideo() = runBlocking {
        val page = imaginePage()
        val app = RuntimeEnvironment.getApplication() as GrokApplication
        // The panel's drawn switch (shown while there is no main media) sets the page to video.
        activity.screen.waitFor("Video").click()
        until { page.uiStateHolder.value.mediaGenInputConfig.selectedMediaType == MediaGenType.VIDEO }
        File("target/screen-image-video-mode.png").writeBytes(activity.screen.capturePng())
        pick(File(app.filesDir, "owl.png").apply { writeBytes(StandInImagineSocket.PLACEHOLDER) })
        until { page.uiStateHolder.value.mainMedia?.postId != null }
        assertEquals(MediaGenType.VIDEO, page.uiStateHolder.value.mediaGenInputConfig.selectedMediaType)
        val url = page.uiStateHolder.value.mainMedia!!.imageWithPrompt.image.url
        val videos = app.userComponent!!.videoGenerationRepositoryProvider.get() as VideoGenerationRepository
        until { videos.generationsFor(url).firstGeneration is SuccessVideoState }
        // A prompt sent from the panel in video mode makes a video of the main media from the prompt.
        send("the owl takes off")
        until { (videos.generationsFor(url).firstGeneration as? SuccessVideoState)?.customPrompt == "the owl takes off" }
        val made = videos.generationsFor(url).firstGeneration as SuccessVideoState
        assertTrue(backend.posts.values.any { it.media_url == made.videoUrl && it.prompt == "the owl takes off" })
        // With two videos, the viewer's tile for the first one shows it again.
        val first = videos.generationsFor(url).all().first { it is SuccessVideoState && it.customPrompt != "the owl takes off" } as SuccessVideoState
        page.onEvent(ImageFeedEvent.VideoSelected(first.uuid))
        until { page.uiStateHolder.value.mainMedia?.findSelectedItem() == first }
    }

    @Test
    fun aPhotoThatCannotBeReadIsNotUploaded() = runBlocking {
        val page = imaginePage()
        val app = RuntimeEnvironment.getApplication() as GrokApplication
        pick(File(app.filesDir, "gone.png"))
        until { page.imagineViewModel.imageState.value == LocalImageStatusFailed }
        assertTrue(backend.uploads.isEmpty())
        assertEquals(null, page.uiStateHolder.value.mainMedia)
    }

    /** The page made a video of a picked photo; the video generations of its image. */
    private suspend fun videoOfAPhoto(page: ImagineComponent): Pair<String, VideoGenerationRepository> {
        val app = RuntimeEnvironment.getApplication() as GrokApplication
        pick(File(app.filesDir, "lake.png").apply { writeBytes(StandInImagineSocket.PLACEHOLDER) })
        until { page.uiStateHolder.value.mainMedia?.postId != null }
        val url = page.uiStateHolder.value.mainMedia!!.imageWithPrompt.image.url
        val videos = app.userComponent!!.videoGenerationRepositoryProvider.get() as VideoGenerationRepository
        until { videos.generationsFor(url).firstGeneration is SuccessVideoState && page.uiStateHolder.value.mainMedia?.videoGenerations?.firstGeneration is SuccessVideoState }
        return url to videos
    }

    @Test
    fun aVideoIsDeletedFromTheImagePage() = runBlocking {
        val page = imaginePage()
        val (url, videos) = videoOfAPhoto(page)
        val video = videos.generationsFor(url).firstGeneration as SuccessVideoState
        page.onEvent(ImageFeedEvent.GenerateVideoEvent.DeleteVideo(video.uuid))
        // Its post is deleted on the stand-in, and then the video leaves the image's generations.
        until { videos.generationsFor(url).all().none { it is SuccessVideoState && it.uuid == video.uuid } }
    }

    @Test
    fun aVideoStartedWhileAnotherRunsReplacesItsProgress() = runBlocking {
        val page = imaginePage(prefs = mapOf("imagine_is_default_media_gen_type_image" to false))
        val (url, videos) = videoOfAPhoto(page)
        until { page.uiStateHolder.value.mediaGenInputConfig.selectedMediaType == MediaGenType.VIDEO }
        // Both prompts are sent from the panel while the stand-in answers nothing (its dispatch is held): "b" replaces "a" unfinished.
        synchronized(backend) {
            runBlocking { send("a"); send("b") }
            ShadowLooper.idleMainLooper()
            assertEquals("b", (videos.generationsFor(url).firstGeneration as InProgressVideoState).customPrompt)
        }
        until { videos.generationsFor(url).all().any { it is SuccessVideoState && it.customPrompt == "b" } }
        assertTrue(videos.generationsFor(url).all().none { it is InProgressVideoState })
        until { page.uiStateHolder.value.inProgressVideoGens.data.isEmpty() }
    }

    @Test
    fun aVideoIsExtendedFromTheImagePage() = runBlocking {
        val page = imaginePage()
        val (url, videos) = videoOfAPhoto(page)
        page.onEvent(ImageFeedEvent.GenerateVideoEvent.ExtendVideo("and then it rains"))
        until { videos.generationsFor(url).all().any { it is SuccessVideoState && it.customPrompt == "and then it rains" } }
    }

    /** With the camera allowed (nothing in the app grants it yet), the upload button takes a photo to animate. */
    @Test
    fun withTheCameraAllowedTheUploadButtonTakesAPhoto() = runBlocking {
        val page = imaginePage()
        page.uiState.update { it.copy(cameraPermissionState = CameraPermissionState(true, false)) }
        activity.screen.waitFor("upload photo", described = true).click()
        val request = untilValue { shadowOf(activity).nextStartedActivityForResult?.takeIf { it.intent.action == MediaStore.ACTION_IMAGE_CAPTURE } }
        val uri = request.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        activity.contentResolver.openOutputStream(uri)!!.use { it.write(StandInImagineSocket.PLACEHOLDER) }
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, null)
        until { backend.uploads.isNotEmpty() }
    }

    @Test
    fun thePageStartsOnTheMediaTypeTheUserSetAndShowsTheUploadTooltipOnce() = runBlocking {
        val page = imaginePage(prefs = mapOf("imagine_is_default_media_gen_type_image" to false))
        until { page.uiStateHolder.value.mediaGenInputConfig.selectedMediaType == MediaGenType.VIDEO }
        until { page.uiStateHolder.value.shouldShowImageUploadTooltip }
    }

    @Test
    fun thePageReadsItsFeatureConfigAtTheStart() = runBlocking {
        val app = RuntimeEnvironment.getApplication() as GrokApplication
        val component = app.component<AppComponent>()
        val page = imaginePage()
        until { page.uiStateHolder.value.config.isEditEnabled }
    }
}
