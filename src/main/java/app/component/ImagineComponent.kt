/*
 * Holds the state and one-off effects of an image and video generation screen. The component
 * delegates ComponentContext to the context it is given and keeps one MutableStateFlow of
 * ImageFeedState and one MutableSharedFlow of effects for the UI to observe. Its init block wires
 * flows from repositories, the loader, the share controller, the picker and the view model into
 * that state, each through updateState. User input enters through onEvent, which changes state
 * directly, launches repository work on a coroutine scope, or hands navigation to the
 * ShareHandler. Prompt-bar and input-row actions are turned into other ImageFeedEvent values and
 * fed back through onEvent.
 */
package app.component

import agegating.AgeGatingRepository
import app.feedback.AnalyticsEvent
import analytics.ImagineAnalytics
import android.content.Context
import callbacks.ShareHandler
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.essenty.lifecycle.Lifecycle
import app.coroutines.launchSafely as launchReporting
import edit.ImageEditTracker
import app.grok.imagine.ImagineEffect as ImageFeedEffect
import feed.ImageFeedEvent
import app.grok.imagine.MediaGenState as ImageFeedState
import app.grok.imagine.Args as ImagineComponentArgs
import app.grok.imagine.MediaGenInputConfig
import feed.PromptDestination
import media.FeedMediaContent
import app.flow.collectIn
import generation.ImageGenerationRepository
import imagine.FeatureFlags
import imagine.FeatureFlagsFactory
import app.imagine.FeedConfigLoader
import imagine.MediaLoader
import input.MediaInput
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import com.arkivanov.essenty.lifecycle.subscribe as doOnLifecycle
import app.video.model.resolveDisplayMode
import app.grok.likes.MediaLikeRepository
import app.logging.LoggerRegistry
import app.logging.LogLevel
import camera.CameraPermissionState
import agestatus.AgeVerificationStatus
import app.video.model.GlobalInProgressVideoGenerationState
import app.video.model.LocalGalleryState
import app.video.model.MainMedia as FeedMedia
import app.video.model.ImagineFeatureConfig as ImageCardListConfig
import app.video.model.ImageFeedState as ImageFeedStateContainer
import app.video.model.MediaKind as MediaDisplayMode
import app.grok.imagine.LocalGalleryEffect
import app.video.model.RequestPermission
import app.video.model.FailedVideoState as VideoFailed
import app.video.model.InProgressVideoState as VideoGenerating
import app.video.model.SuccessVideoState as VideoReady
import navigation.ImageEditConfig
import app.imagine.seed.ImagineSeedConfig as ImageFeedConfig
import navigation.MediaRequest
import navigation.PromptPlacement
import navigation.PromptSource
import observers.LifecycleObserver
import observers.ScopedLifecycleCallbacks
import picker.MediaPicker
import app.feedback.SatisfactionReporter
import app.imagine.share.MediaShareController
import mediasource.MediaSource as MediaSurface
import templates.TemplatesRepository
import fileupload.FileUploadRepository as MediaUploader
import app.video.generation.VideoGenerationRepository
import app.flow.ImagineViewModel
import viewmodel.ImagineViewModelFactory
import websocket.SocketRegistry
import websocket.SocketRegistryCallbacks

/**
 * Every collection set up in init runs on a coroutine scope: most use the given scope, and some
 * use the scopes owned by featureFlags, mediaLoader, mediaPicker or templatesRepository. The
 * lifecycle and instance keeper come from componentContext.
 */
@OptIn(ExperimentalCoroutinesApi::class)
public class ImagineComponent(
    internal val componentContext: ComponentContext,
    internal val shareHandler: ShareHandler,
    args: ImagineComponentArgs,
    featureFlagsFactory: FeatureFlagsFactory,
    internal val feedConfig: FeedConfigLoader,
    socketRegistry: SocketRegistry,
    private val mediaShareController: MediaShareController,
    viewModelFactory: ImagineViewModelFactory,
    private val mediaLoader: MediaLoader,
    private val templatesRepository: TemplatesRepository,
    private val imageGenerationRepository: ImageGenerationRepository,
    val analytics: ImagineAnalytics,
    private val ageGatingRepository: AgeGatingRepository,
    internal val videoGenerationRepository: VideoGenerationRepository,
    private val satisfactionReporter: SatisfactionReporter,
    private val likeRepository: MediaLikeRepository,
    private val imageEditTracker: ImageEditTracker,
    private val mediaUploader: MediaUploader,
    private val mediaPicker: MediaPicker,
    internal val context: Context,
    private val scope: CoroutineScope,
) : ComponentContext by componentContext {
    public companion object

    /**
     * The seed decides two things below: displaySingleMedia starts true only for FrontPage, and
     * only HomePage forwards age verification changes to the view model.
     */
    val seedConfig: ImageFeedConfig = args.seedConfig
    /**
     * The view model is built eagerly when the component is created, calling get() once on each
     * provider, and it receives the same scope that the component uses.
     */
    public val imagineViewModel: ImagineViewModel = viewModelFactory.providers.let { providers ->
        ImagineViewModel(
            scope,
            seedConfig,
            providers.videoGenerationRepository.get(),
            providers.likeRepository.get(),
            providers.fileUploadRepository.get(),
            providers.mediaNetworkService.get(),
            providers.grokAnalytics.get(),
            providers.mainVideoMuteStateManager.get(),
            providers.booleanPreferenceDataStore.get(),
            providers.computeContext,
        )
    }

    // Retained across configuration changes, keyed by its type.
    private val featureFlags: FeatureFlags = run {
        val instanceKeeper = componentContext.instanceKeeper
        val key = typeOf<FeatureFlags>()
        // On the first creation get returns null and new flags are built and stored. A later
        // component that shares this instance keeper, for example after a configuration change,
        // reuses the stored flags and their state.
        var instance = instanceKeeper.get(key)
        if (instance == null) {
            val providers = featureFlagsFactory.providers
            val created = FeatureFlags(seedConfig, providers.repository.get(), providers.coroutineContext.get())
            instanceKeeper.put(key, created)
            instance = created
        }
        // The key is the FeatureFlags type, and this block only stores a FeatureFlags under it, so
        // the cast holds for what it put there.
        instance as FeatureFlags
    }

    /**
     * The starting state has no media, no liked images, no templates and no sheets. The age status
     * stays NOT_VERIFIED until ageGatingRepository emits, and the gallery and camera states start
     * empty until their flows deliver.
     */
    internal val uiStateFlow = MutableStateFlow(
        ImageFeedState(
            imageFeedState = ImageFeedStateContainer(),
            mainMedia = null,
            latestLikedImageUrls = emptyList(),
            config = ImageCardListConfig(),
            displaySingleMedia = seedConfig is ImageFeedConfig.FrontPage,
            showCloseAll = args.showCloseAll,
            isRateLimited = false,
            inProgressVideoGens = GlobalInProgressVideoGenerationState(),
            landingPageVideo = null,
            mediaInput = null,
            imageEditState = null,
            imageEditInFocus = null,
            templates = emptyList(),
            ageVerificationStatus = AgeVerificationStatus.NOT_VERIFIED,
            mediaGenInputConfig = MediaGenInputConfig(true),
            cameraPermissionState = CameraPermissionState(false, false),
            feedbackSheetState = null,
            activeUpsell = null,
            shouldShowImageUploadTooltip = false,
            localGalleryState = LocalGalleryState(),
        )
    )
    public val uiStateHolder: StateFlow<ImageFeedState> = uiStateFlow.asStateFlow()
    /**
     * The flow uses the default settings, with no replay and no buffer. An effect emitted while
     * nothing collects is lost, and emit suspends until every current subscriber has taken the
     * effect.
     */
    internal val eventFlow = MutableSharedFlow<ImageFeedEffect>()
    public val eventStateFlow: SharedFlow<ImageFeedEffect> = eventFlow.asSharedFlow()
    public val lifecycleObserver: LifecycleObserver = LifecycleObserver(componentContext.lifecycle)

    /** The device's latest photos for the gallery strip (StateEventCollector type 2 starts and stops its observing; it reads MediaStore off the main thread). */
    internal val imageStore = LocalImageStore(context, scope + Dispatchers.IO)

    init {
        // Load runs in its own coroutine, so init goes on to wire the collectors below without
        // waiting for it.
        scope.launchReporting { imagineViewModel.load() }
        val media = imagineViewModel.media
        media.collectIn(scope) { current -> updateState { copy(mainMedia = current) } }
        // Autoplay is wanted only while the screen shows a single media and there is a media. For
        // example, with displaySingleMedia true and media null the value is false; when media
        // arrives it becomes true and setAutoPlay(true) runs once. Later media changes keep it
        // true and are not repeated, because of distinctUntilChanged.
        combine(media, uiStateHolder.map { it.displaySingleMedia }, ::Pair)
            .map { (current, singleMedia) -> singleMedia && current != null }
            .distinctUntilChanged()
            .collectIn(scope) { imagineViewModel.setAutoPlay(it) }
        // combine waits until both flows have emitted once. After that, applyFlags runs again
        // whenever either the flags or the media changes.
        combine(featureFlags.flags, media, ::Pair)
            .collectIn(scope) { (flags, current) -> imagineViewModel.applyFlags(flags, current) }
        // For the two sheet steps, the state is updated before the step is emitted. A collector of
        // the effect therefore already sees the matching sheet state.
        mediaShareController.effects.collectIn(scope) { step ->
            // The share sheet (MediaGenState's mediaShareState) shows while a share waits for its
            // destination, and goes once a share is done.
            when (step) {
                is app.imagine.share.ShowMediaShareSheet -> updateState { copy(mediaShareState = mediaShareState.copy(shareSheet = step.sheetState)) }
                app.imagine.share.ShareCompleted -> updateState { copy(mediaShareState = mediaShareState.copy(shareSheet = app.video.model.MediaShareSheetStateHidden)) }
                else -> Unit
            }
            // Every step, including the ones that changed no state, is forwarded as an effect.
            // Because the flow has no buffer, a slow subscriber holds back the next step.
            eventFlow.emit(step)
        }
        // distinctUntilChanged stops unrelated state updates from restarting this chain.
        // flatMapLatest cancels the edit-state flow of the previous media, so imageEditState only
        // ever follows the media now shown.
        uiStateFlow.map { it.mainMedia }
            .distinctUntilChanged()
            .flatMapLatest { current -> imagineViewModel.editStateFor(current) }
            .collectIn(scope) { editState -> updateState { copy(imageEditState = editState) } }
        mediaLoader.likedMedia.collectIn(scope) { items -> updateState { copy(latestLikedImageUrls = items) } }
        mediaShareController.feedbackSheet.collectIn(scope) { sheet -> updateState { copy(feedbackSheetState = sheet) } }
        // Each change from the store replaces imageFeedState as a whole.
        featureFlags.store.changes().collectIn(scope) { container -> updateState { copy(imageFeedState = container) } }
        // Load errors pass through unchanged as effects.
        mediaLoader.loadErrors.collectIn(scope) { eventFlow.emit(it) }
        videoGenerationRepository.generations.collectIn(scope) { queue -> updateState { copy(inProgressVideoGens = queue) } }
        // The gallery strip: the camera-roll controller's photo permission, and while it gives access the device's
        // latest photos, which StateEventCollector type 2 starts and stops observing.
        val galleryController = viewModelFactory.providers.localGalleryController.get()
        // Only switches of access reach the collector, for example false to true once, and not
        // every emission of the gallery state.
        galleryController.stateFlow.map { it.permissionState.galleryPermission.hasAccess }.distinctUntilChanged()
            .collectIn(scope, StateEventCollector(this, 2))
        // The photos read from the device replace latestPhotos. The result goes into the view
        // model's localGallery, and the next line copies it into the UI state, so the gallery
        // reaches the screen through the view model.
        combine(galleryController.stateFlow, imageStore.galleryState) { gallery, photos -> gallery.copy(latestPhotos = photos.items) }
            .collectIn(scope) { imagineViewModel.localGallery.value = it }
        imagineViewModel.localGallery.collectIn(scope) { gallery -> updateState { copy(localGalleryState = gallery) } }
        templatesRepository.templates.collectIn(scope) { list -> updateState { copy(templates = list) } }
        if (seedConfig == ImageFeedConfig.HomePage) {
            // This mapped flow has no distinctUntilChanged. onVerificationChanged therefore runs
            // on every state update, and gets the same status again when other fields change.
            uiStateFlow.map { it.ageVerificationStatus }.collectIn(scope) { imagineViewModel.onVerificationChanged(it) }
        }

        // When this component is already registered, the only action is a Debug log to loggers
        // whose minLevel allows it, and no callbacks are subscribed.
        if (socketRegistry.registeredOwners.contains(this)) {
            LoggerRegistry.loggers.values
                .filter { it.minLevel <= LogLevel.Debug }
                .forEach { it.log("ImageWebSocketRegistry", "Lifecycle owner already registered, skipping", null) }
        } else {
            val createLifecycle = componentContext.lifecycle
            createLifecycle.subscribe(SocketRegistryCallbacks(createLifecycle, socketRegistry, this, 2))
            val startLifecycle = componentContext.lifecycle
            startLifecycle.subscribe(SocketRegistryCallbacks(startLifecycle, socketRegistry, this, 1))
            val destroyLifecycle = componentContext.lifecycle
            // A lifecycle that is already destroyed would not call a subscribed callback again, so
            // the component is unregistered at once instead.
            if (destroyLifecycle.state == Lifecycle.State.DESTROYED) {
                socketRegistry.unregister(this)
            } else {
                destroyLifecycle.subscribe(SocketRegistryCallbacks(socketRegistry, this, 0))
            }
        }

        imageGenerationRepository.landingPageVideo.collectIn(scope) { video -> updateState { copy(landingPageVideo = video) } }
        // This one is collected with collect inside launchReporting rather than collectIn. Each
        // status replaces ageVerificationStatus.
        scope.launchReporting { ageGatingRepository.statuses.collect { status -> updateState { copy(ageVerificationStatus = status) } } }
        mediaShareController.downloadEvents.collectIn(scope) { eventFlow.emit(it) }
        videoGenerationRepository.upsells.collectIn(scope) { upsell -> updateState { copy(activeUpsell = upsell) } }
        mediaPicker.selection.collectIn(scope) { selection -> updateState { copy(mediaInput = selection) } }
        // Likes are synced once and templates refreshed once when the component is created, each
        // in its own coroutine.
        scope.launchReporting { likeRepository.sync() }
        scope.launchReporting { templatesRepository.refresh() }
        val lifecycle = componentContext.lifecycle
        lifecycle.subscribe(ScopedLifecycleCallbacks(lifecycle, this, 3))
        // The page's feature config, its default media type and its upload tooltip are read at the start.
        scope.launchReporting { LoadStateUpdater(this@ImagineComponent).update() }
        scope.launchReporting { setMediaGenTypeContinuation() }
        scope.launchReporting { markUploadTooltipSeenContinuation() }
        // refresh runs each time the lifecycle starts, including returns to the screen. Active
        // time is only measured between resume and pause.
        componentContext.lifecycle.doOnLifecycle(
            onStart = { imagineViewModel.refresh() },
            onResume = analytics::startTrackingImagineActiveMs,
            onPause = analytics::stopTrackingImagineActiveMs,
        )
    }

    /**
     * MutableStateFlow.update retries the block if the value changed while it ran. The block may
     * therefore run more than once, so it should only build a new state from the one it is given.
     */
    public fun updateState(block: ImageFeedState.() -> ImageFeedState) {
        uiStateFlow.update { it.block() }
    }

    public fun dismissLandingPageVideo() {
        updateState { copy(landingPageVideo = null) }
    }

    /** Closes what the page shows over its media: the feedback sheet and a temporary input bar (guess: no file shows them). */
    internal fun resetDialogs() {
        updateState { copy(feedbackSheetState = null, tempInputBarType = null) }
    }

    /**
     * Only activeUpsell is cleared. It is called after an upsell is shared and on
     * OpenVideoPageEvent.
     */
    public fun reset() {
        updateState { copy(activeUpsell = null) }
    }

    /**
     * This returns the current snapshot, or null before any media has been delivered.
     */
    public fun currentDisplayFeedMedia(): FeedMedia? = uiStateHolder.value.mainMedia

    /**
     * onEvent runs on the caller's thread. State changes happen before it returns, while network
     * and repository work is launched and finishes later.
     */
    public fun onEvent(event: ImageFeedEvent) {
        when (event) {
            // The prompt bar's actions are the component's own events under other names.
            is feed.PromptBarAction -> when (val action = event.action) {
                is app.grok.imagine.OnMediaGenPromptSend -> onEvent(
                    ImageFeedEvent.GenerateVideoEvent.PromptSubmitted(
                        action.prompt,
                        if (action.mediaType == app.video.model.MediaGenType.VIDEO) PromptDestination.Video else PromptDestination.Image,
                        action.isPromptEdit,
                    )
                )
                is app.grok.imagine.OnImageEditPromptSend -> onEvent(ImageFeedEvent.GenerateVideoEvent.PromptSubmitted(action.editPrompt, PromptDestination.Image, true))
                is app.grok.imagine.OnVideoExtensionPromptSend -> onEvent(ImageFeedEvent.GenerateVideoEvent.ExtendVideo(action.prompt))
                is app.grok.imagine.OnVideoGenCustomPromptSend -> onEvent(ImageFeedEvent.GenerateVideoEvent.PromptSubmitted(action.prompt, PromptDestination.Video))
                is app.grok.imagine.OnMediaTypeSelected -> onEvent(ImageFeedEvent.GenerateVideoEvent.OptionSelected(action.mediaType))
                is app.grok.imagine.OnUserImagePicked -> onEvent(ImageFeedEvent.ImagePickerMediaSelected(MediaInput(action.imageUri)))
                else -> LoggerRegistry.d("ImagineComponent") { "prompt bar action $action" }
            }

            // The input row hands on the prompt bar's actions.
            is feed.InputRowEvent -> onEvent(feed.PromptBarAction(event.action))

            is ImageFeedEvent.ShareImageEvent -> {
                // When no media is shown, mediaMode is null. The share then carries no video and
                // isHdVideo is false, even if the event has a video.
                val mediaMode = currentDisplayFeedMedia()?.resolveDisplayMode()
                val video = event.video
                val videoContent = if (video != null && mediaMode != null && mediaMode.isVideo()) video else null
                val isHdVideo = mediaMode == MediaDisplayMode.HD_VIDEO
                val content = event.content
                mediaShareController.share(content, event.item, videoContent, event.surface, isHdVideo)
                // Sharing upsell content also dismisses the active upsell.
                if (content is FeedMediaContent.Upsell) {
                    reset()
                }
            }

            is ImageFeedEvent.ImagePickerMediaSelected -> {
                // The picked input shows in the state before the view model starts its upload.
                updateState { copy(mediaInput = event.media) }
                // The picked photo is the one to animate: the view model uploads it.
                imagineViewModel.pickImage(event.media.originalImageUrl)
            }

            ImageFeedEvent.ImagePickerMediaCleared -> {
                updateState { copy(mediaInput = null) }
            }

            ImageFeedEvent.RateOurVideosClicked -> {
                // The flag refresh runs on the feature flags' own scope, not on the component's
                // scope.
                featureFlags.scope.launch { featureFlags.refresh() }
            }

            is ImageFeedEvent.LikedImagesCountUpdated -> {
                // The stored count only grows. For example, after 5, a count of 3 leaves 5 and a
                // count of 8 stores 8.
                if (event.count > featureFlags.lastFeatureFlagRequestImageCount) {
                    featureFlags.lastFeatureFlagRequestImageCount = event.count
                }
            }

            ImageFeedEvent.LikedVideoClicked -> {
                featureFlags.scope.launch { featureFlags.loadMore() }
            }

            is ImageFeedEvent.UserStateUpdated -> {
                val mode = event.mode
                // A null media stays null, so the chosen mode is dropped when nothing is shown.
                imagineViewModel.media.update { it?.copy(userSelectedDisplayMode = mode) }
            }

            is ImageFeedEvent.NavigateToCreateClicked -> imagineViewModel.selectTab(event.tab)

            is ImageFeedEvent.PhoneCountryChanged -> {
                val countryCode = event.countryCode
                // The age check is read again (the country is only logged: the repository takes none).
                scope.launchReporting { LoggerRegistry.d("ImagineComponent") { "country $countryCode" }; val status = ageGatingRepository.getAgeVerificationStatus(); updateState { copy(ageVerificationStatus = status) } }
            }

            is ImageFeedEvent.ImageClickEvent -> {
                // If no edit state exists or no edit has this id, imageEditInFocus becomes null,
                // which clears the focus.
                val selectedEdit = uiStateHolder.value.imageEditState?.edits
                    ?.firstOrNull { it.id == event.id }
                updateState { copy(imageEditInFocus = selectedEdit) }
            }

            ImageFeedEvent.OpenVideoPageEvent -> reset()

            is ImageFeedEvent.BackClickEvent -> shareHandler.onBack()

            is ImageFeedEvent.CloseClickEvent -> shareHandler.onDismiss()

            is ImageFeedEvent.RateLimitEvent -> {
                // The flag is cleared first, then the upgrade flow opens with a fixed source
                // label.
                updateState { copy(isRateLimited = false) }
                shareHandler.onUpgrade("imageFeedRateLimit")
            }

            is ImageFeedEvent.ContinueEditingClickEvent -> {
                val image = event.image
                // Without an edit config the event does nothing, not even tracking. Tracking comes
                // before the draft check, so both the draft path and the navigation path are
                // tracked.
                val editConfig = image.editConfig ?: return
                imageEditTracker.trackEditStarted(editConfig, MediaSurface.Feed)
                if (image.isDraft) {
                    // A draft keeps editing inside the view model and does not navigate.
                    scope.launch { imagineViewModel.continueEditing(editConfig) }
                    return
                }
                shareHandler.handle(
                    if (image.supportsImageEdit) MediaRequest.Edit(editConfig) else MediaRequest.EditVideo(editConfig)
                )
            }

            is ImageFeedEvent.ImageRemixDeepLinkClick -> {
                shareHandler.handle(MediaRequest.Generate(event.prompt, event.placement))
            }

            ImageFeedEvent.LandingPageVideoClick -> dismissLandingPageVideo()

            is ImageFeedEvent.FeedbackEvent -> mediaShareController.submitFeedback(event.feedback)

            is ImageFeedEvent.LoadMediaEvent -> {
                val loadEvent = event.event
                // The load runs on the loader's own scope.
                mediaLoader.scope.launchReporting { mediaLoader.process(loadEvent) }
            }

            is ImageFeedEvent.GenerateVideoEvent -> when (event) {
                is ImageFeedEvent.GenerateVideoEvent.PromptSubmitted -> {
                    val prompt = event.prompt
                    when (event.destination) {
                        PromptDestination.Image -> {
                            val isEdit = event.isEdit
                            // The panel shows the prompt submitting until its image comes back, or doesn't.
                            updateState { copy(isSubmitting = true) }
                            featureFlags.scope.launchReporting {
                                try { featureFlags.submitPrompt(prompt, isEdit) } finally { updateState { copy(isSubmitting = false) } }
                            }
                        }

                        PromptDestination.Video -> {
                            // The prompt makes a video of the media shown, on its post.
                            val media = currentDisplayFeedMedia() ?: return
                            val postId = media.postId ?: return
                            scope.launchReporting { videoGenerationRepository.generateVideo(prompt, media.imageWithPrompt.image.url, postId) }
                        }
                    }
                }

                is ImageFeedEvent.GenerateVideoEvent.ShareGeneratedVideo -> {
                    val generation = videoGenerationRepository.generationsFor(event.item.image.url).firstGeneration
                    val source = PromptSource(event.prompt)
                    // The share marks the prompt active only while a generation for this image is
                    // in progress or has succeeded. A failed generation or no generation counts as
                    // inactive.
                    val isActive = when (generation) {
                        is VideoGenerating, is VideoReady -> true
                        is VideoFailed, null -> false
                    }
                    mediaShareController.share(
                        FeedMediaContent.Prompt(source, isActive),
                        event.item,
                        null,
                        MediaSurface.Lightbox,
                        false
                    )
                }

                is ImageFeedEvent.GenerateVideoEvent.LikeVideo -> {
                    val id = event.id
                    scope.launchReporting { likeRepository.toggleLike(id) }
                }

                is ImageFeedEvent.GenerateVideoEvent.RetryGeneration -> {
                    scope.launchReporting { videoGenerationRepository.retry(event) }
                }

                ImageFeedEvent.GenerateVideoEvent.OpenLikes -> shareHandler.onOpenLikes()

                is ImageFeedEvent.GenerateVideoEvent.RemixVideo -> {
                    shareHandler.handle(MediaRequest.Generate(event.prompt, PromptPlacement.Remix))
                }

                ImageFeedEvent.GenerateVideoEvent.DismissLandingVideo -> dismissLandingPageVideo()

                ImageFeedEvent.GenerateVideoEvent.CancelGenerations -> {
                    scope.launchReporting { videoGenerationRepository.cancelAll() }
                }

                ImageFeedEvent.GenerateVideoEvent.RetryFailedGenerations -> {
                    scope.launchReporting { videoGenerationRepository.retryFailed() }
                }

                is ImageFeedEvent.GenerateVideoEvent.OptionSelected -> {
                    // The state shows the new media type at once, while the view model's own
                    // selection finishes in its coroutine.
                    scope.launchReporting { imagineViewModel.selectOption(event.selection) }
                    updateState {
                        copy(mediaGenInputConfig = mediaGenInputConfig.copy(selectedMediaType = event.selection))
                    }
                }

                is ImageFeedEvent.GenerateVideoEvent.DeleteVideo -> scope.launchReporting { deleteVideoContinuation(event.videoUuid) }

                is ImageFeedEvent.GenerateVideoEvent.ExtendVideo -> scope.launchReporting { videoExtensionContinuation(event.prompt) }

                is ImageFeedEvent.GenerateVideoEvent.UpscaleVideo -> scope.launchReporting { app.video.generation.UpscaleVideo(videoGenerationRepository, event.imageUrl, event.videoId)() }

                is ImageFeedEvent.GenerateVideoEvent.ToggleAutoPlay -> {
                    val enabled = event.enabled
                    // The toggle is applied to the media picker on the picker's scope.
                    mediaPicker.scope.launchReporting { mediaPicker.setEnabled(enabled) }
                }
            }

            is ImageFeedEvent.InitiateImageEditEvent -> {
                val image = event.image
                analytics.track(
                    AnalyticsEvent.IMAGE_EDIT_IMAGE_CLICKED,
                    mapOf(
                        "image_id" to image.id,
                        "image_url" to image.url
                    )
                )

                // The media input is built from the clicked image's url and id, and the request
                // opens the edit screen through the ShareHandler.
                val mediaInput = MediaInput(
                    originalImageUrl = image.url,
                    contentId = image.id
                )

                val config = ImageEditConfig(mediaInput, "", "")

                shareHandler.handle(MediaRequest.Edit(config))
            }

            is ImageFeedEvent.TogglePicker -> {
                // Picker visibility is written straight into the view model's flow, not into
                // ImageFeedState.
                imagineViewModel.pickerSettings.pickerVisible.value = event.visible
            }

            is ImageFeedEvent.UserInputTemplateClick -> {
                when (event) {
                    ImageFeedEvent.UserInputTemplateClick.MoreClick -> {
                        templatesRepository.scope.launchReporting { templatesRepository.loadMore() }
                    }

                    is ImageFeedEvent.UserInputTemplateClick.Click -> {
                        val template = event.template
                        // The template's own prompt and image become the prompt source, while the
                        // event's prompt is the text sent.
                        val source = PromptSource(template.imageWithPrompt.prompt, template.imageWithPrompt.image.url)
                        shareHandler.handle(
                            MediaRequest.Generate(event.prompt, PromptPlacement.Template, source, true)
                        )
                    }
                }
            }

            ImageFeedEvent.ImageCardClickWithFeedItem -> {
                // Leaving single-media view also turns autoplay off, because the combine in init
                // then maps to false.
                updateState { copy(displaySingleMedia = false) }
            }

            // This flips the shared mute flag. For example, muted true becomes false.
            ImageFeedEvent.ToggleMute -> imagineViewModel.settings.state.update { !it }

            is ImageFeedEvent.VideoSelected -> imagineViewModel.setVideoUuid(event.uuid)

            ImageFeedEvent.CameraPermissionRequestClick -> {
                // The screen asks for the camera (LocalGalleryEffect), as the gallery strip asks for photos.
                scope.launch { eventFlow.emit(LocalGalleryEffect(RequestPermission(listOf(android.Manifest.permission.CAMERA)))) }
            }
        }
    }
}
