package app.flow

import fileupload.FileUploadRepository as FileStore
import app.feedback.AnalyticsEvent
import app.feedback.track
import app.feedback.SatisfactionReporter
import app.grok.likes.MediaLikeRepository
import app.grok.media.MediaPostRepository
import app.imagine.seed.ImageSeed
import app.imagine.seed.ImagineSeedConfig
import app.imagine.seed.PostSeed
import app.video.generation.VideoGenerationRepository
import app.video.model.LocalImageStatus
import app.video.model.LocalImageStatusInitial
import app.video.model.LocalImageStatusFailed as LocalImageStatusNone
import preferences.BooleanPreferenceDataStore as FeatureFlags
import agestatus.AgeVerificationStatus
import app.video.model.ImageEditState
import app.video.model.ImagineFeatureConfig
import app.video.model.LocalGalleryState
import app.video.model.MediaGenType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOf
import navigation.ImageEditConfig
import app.video.model.MainMedia
import java.util.UUID
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ImagineViewModel(
    val scope: CoroutineScope,
    val seedConfig: ImagineSeedConfig,
    val stateHolder: VideoGenerationRepository,
    val videoGenRepository: MediaLikeRepository,
    val imageRepository: FileStore,
    val session: MediaPostRepository,
    val analytics: SatisfactionReporter,
    val settings: ImageSettings,
    val featureFlags: FeatureFlags,
    val coroutineContext: CoroutineContext,
) {
    private val placeholderUrl = UUID.randomUUID().toString()
    val seedState = MutableStateFlow(extractTextValue(seedConfig))
    private val imageSeed = seedConfig as? ImageSeed
    private val videoState = MutableStateFlow<MainMedia?>(null)
    /**
     * Starts as Initial only for an image seed with an image URI, otherwise null.
     */
    val imageState = MutableStateFlow<LocalImageStatus?>(imageSeed?.imageUri?.let(::LocalImageStatusInitial))
    /**
     * With no replay or buffer, emit suspends until every current subscriber takes the event, and
     * an event emitted with no subscribers is dropped.
     */
    val eventChannel = MutableSharedFlow<SurveyVariant>()
    val grokChatClient = eventChannel.asSharedFlow()

    /**
     * Does nothing while no main media is set.
     */
    fun setVideoUuid(videoUuid: String) {
        videoState.update { s ->
            s?.copy(selectedVideoUuid = videoUuid)
        }
    }

    /** Runs [block] while the view model lives (an upload and what follows it). */
    internal fun launch(block: suspend CoroutineScope.() -> Unit) = scope.launch(block = block)

    /** The upload (or the animation) of the picked photo in progress; a newer pick ends it. */
    internal var pendingImageJob: kotlinx.coroutines.Job? = null

    /** A photo picked to animate: it is uploaded (the image state's Initial starts the upload). */
    fun pickImage(localImageUri: String) {
        imageState.value = LocalImageStatusInitial(localImageUri)
    }

    /** The main media the screen shows (the seed's, once resolved). */
    val media: MutableStateFlow<MainMedia?> get() = videoState

    /** The settings the screen's picker and player read. */
    val pickerSettings: ImageSettings get() = settings

    /** The feature config the screen last applied. */
    val featureConfig = MutableStateFlow(ImagineFeatureConfig())

    /** The media type the prompt bar creates (its tab and its option). */
    val mediaGenType = MutableStateFlow(MediaGenType.IMAGE)

    val verificationStatus = MutableStateFlow(AgeVerificationStatus.NOT_VERIFIED)

    /** The photos of the gallery strip: the photo permission and the device's latest photos (ImagineComponent fills it). */
    val localGallery = MutableStateFlow(LocalGalleryState())

    /** A post seed's post (and a single media's) is fetched; other seeds are already resolved. */
    suspend fun load() {
        if (seedConfig is PostSeed || seedConfig is ImagineSeedConfig.FrontPage) imagineSeedCoroutine(this)
    }

    fun refresh() {
        scope.launch { load() }
    }

    fun setAutoPlay(enabled: Boolean) {
        settings.autoPlay.value = enabled
    }

    fun applyFlags(flags: ImagineFeatureConfig, current: MainMedia?) {
        featureConfig.value = flags
    }

    /** The edit state of a media post: its original image, with no edits yet. */
    fun editStateFor(current: MainMedia?): Flow<ImageEditState?> = flowOf(current?.postId?.let { ImageEditState(it) })

    fun onVerificationChanged(status: AgeVerificationStatus) {
        verificationStatus.value = status
    }

    fun selectTab(tab: MediaGenType) {
        mediaGenType.value = tab
    }

    suspend fun selectOption(selection: MediaGenType) {
        mediaGenType.value = selection
    }

    /** A draft edit resumes on its image. */
    suspend fun continueEditing(config: ImageEditConfig) {
        seedState.value = app.imagine.seed.ImageWithPrompt(Attachment(config.mediaInput.originalImageUrl), config.prompt)
    }

    init {
        // Observe seed state changes
        seedState.filterNotNull()
            .mapLatest { extractSeedState(this@ImagineViewModel, it) }
            .collect(scope) { internalSync(this@ImagineViewModel, it) }

        imageState.collect(scope) { handlePendingImage(this@ImagineViewModel, it) }

        // Observe the video generations of the seed's image URL
        extractTextValue(seedConfig)?.let { img ->
            img.attachment?.let { att ->
                att.imageUrl?.let { url ->
                    DistributionContinuation(stateHolder.videoStates.mapToGrokMediaPost(url))
                        .withBuffer()
                        .collect(scope) { onInitialFetch(this@ImagineViewModel, it) }
                }
            }
        }

        // The main media's own video generations (a photo picked or an image made on the page has no seed URL)
        media.map { it?.imageWithPrompt?.image?.url }.distinctUntilChanged().filterNotNull()
            .flatMapLatest { url -> stateHolder.videoStates.mapToGrokMediaPost(url) }
            .collect(scope) { onInitialFetch(this@ImagineViewModel, it) }

        // Collect settings changes
        settings.state.collect(scope) { onSettingsChanged(this@ImagineViewModel, it) }

        // Sync remote post data for seed flows
        if (seedConfig is PostSeed) {
            // Only post seeds fetch the remote post, and its result replaces seedState, which the
            // collector above picks up.
            scope.launch { imagineSeedCoroutine(this@ImagineViewModel) }
        }
        // Equal consecutive seed states are skipped, and a newer one cancels an unfinished sync.
        videoState.mapToSeedState()
            .distinctUntilChanged()
            .mapLatest { syncSeedState(this@ImagineViewModel, it) }
            .collect(scope) { applySeedState(this@ImagineViewModel, it) }
    }

    companion object {
        /**
         * The image is cleared before the emit, which may suspend until subscribers receive the
         * event.
         */
        suspend fun resetAndEmit(viewModel: ImagineViewModel) {
            viewModel.imageState.update { LocalImageStatusNone }
            viewModel.eventChannel.emit(SurveyVariant)
        }

        /**
         * An image seed asking for auto-generation wins. Otherwise generation is on unless the off
         * flag is set, and it defaults to on.
         */
        @JvmStatic
        suspend fun shouldAutoGenerateVideo(viewModel: ImagineViewModel): Boolean {
            if (viewModel.imageSeed?.autoGenerateVideo == true) {
                return true
            }

            return !viewModel.featureFlags.getBoolean(
                "imagine_auto_generate_video_on_image_upload_off",
                false
            )
        }

        fun trackEvent(
            viewModel: ImagineViewModel,
            event: AnalyticsEvent,
            vararg props: Pair<String, String?>
        ) {
            // upload_source is always appended, and it is null unless the seed is an image seed
            // with an upload source.
            val src = viewModel.imageSeed?.uploadSource?.analyticsName()
            viewModel.analytics.track(
                event,
                *(props.toMutableList().apply { add("upload_source" to src) }.toTypedArray())
            )
        }

        /**
         * Does nothing while seedState is null.
         */
        fun setImageUrl(viewModel: ImagineViewModel, url: String) {
            viewModel.seedState.update { state ->
                state?.copy(
                    attachment = state.attachment.copy(imageUrl = url)
                )
            }
        }
    }

    // What LocalImageStateCollector and LocalImageCoroutine read.
    val mainMediaState: MutableStateFlow<MainMedia?> get() = videoState

    val imageWithPrompt = MutableStateFlow<app.video.model.ImageWithPrompt?>(null)

    val localImageStatus: MutableStateFlow<LocalImageStatus?> get() = imageState

    val videoRepository: VideoGenerationRepository get() = stateHolder

    val likeStatusSource = LikeStatusSource(videoGenRepository)

    val selectedImage get() = seedState

    var generationSettings: GenerationSettings? = null

    val dispatcher: CoroutineContext get() = coroutineContext

    /** The uuid of the image item last shown in the page. */
    var uuid: String? = null

    /** A video is asked for only while none of the main media's is in progress. */
    fun canSubmitVideoRequest(): Boolean = media.value?.videoGenerations?.firstVideoGeneration == null

    fun onImageItemAppeared(uuid: String) {
        this.uuid = uuid
    }

    fun setImageUrl(url: String) = Companion.setImageUrl(this, url)
}
