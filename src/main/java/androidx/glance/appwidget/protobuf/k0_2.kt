package androidx.glance.appwidget.protobuf

import app.video.model.findSelectedItem
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.clickable
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth

/** kotlinx.coroutines' flow operators under the shrunk name that the history calls, a composed modifier, the history list's header and a styled, clipped box R8 merged in. */
object k0_2 {
    /** The history list's header: the [titleId] string over the [messageId] string; the third argument is 0 and [flag] false at the one caller. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun n(titleId: Int, messageId: Int, unused: Int, composer: androidx.compose.runtime.Composer, modifier: androidx.compose.ui.Modifier, flag: Boolean) =
        app.ui.compose.inComposer(composer) {
            androidx.compose.foundation.layout.Column(modifier.then(androidx.compose.ui.Modifier.padding(horizontal = 16.dp, vertical = 12.dp))) {
                androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(titleId), style = app.theme.AppTheme.typography.titleMedium)
                androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(messageId), color = app.theme.AppTheme.colors.textSecondary, style = app.theme.AppTheme.typography.bodySmall)
            }
        }

    /** The latest values of both flows, as a pair. */
    @JvmStatic
    fun <A, B> O(first: Flow<A>, second: Flow<B>): Flow<Pair<A, B>> = combine(first, second, ::Pair)

    /** The survey text field's modifier as it is composed. Guess: no file shows what the composed modifier adds, so
     *  the field keeps the one it is given. */
    @JvmStatic
    fun V(composer: androidx.compose.runtime.Composer, modifier: androidx.compose.ui.Modifier): androidx.compose.ui.Modifier = modifier

    /** A box on [modifier] clipped to [shape] whose [content] (composer, changed) takes [style] as its text style. Guess
     *  from its one caller (the widget section's label): no file shows more of what it draws. */
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    @JvmStatic
    fun x(modifier: androidx.compose.ui.Modifier, style: androidx.compose.ui.text.TextStyle, shape: androidx.compose.ui.graphics.Shape, content: Any, composer: androidx.compose.runtime.Composer, changed: Int) =
        app.ui.compose.inComposer(composer) {
            androidx.compose.foundation.layout.Box(modifier.clip(shape)) {
                androidx.compose.material3.ProvideTextStyle(style) { (content as (androidx.compose.runtime.Composer, Int) -> Unit)(androidx.compose.runtime.currentComposer, 0) }
            }
        }

    /**
     * The image page's handler for the media viewer's events about [media] (DetailScreens.mediaDetail): the page's own
     * events go to [onEvent] as they are; the viewer's close is the page's close, its share shares the media from the
     * lightbox (ShareGeneratedVideo), its like likes the media's post, its mode tabs set the user's display mode
     * (UserStateUpdated), its sound badge mutes or unmutes the main video (ToggleMute), a generation's tile shows that
     * video (VideoSelected, the first commit's ImagineViewModel.setVideoUuid), its upscale and delete upscale
     * and delete the selected finished video (app.video.generation.UpscaleVideo, DeleteVideo). Guess: no file shows the
     * mapping; the viewer's other events and actions have no counterpart among the page's events, so they are not
     * handed on.
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun i0(media: app.video.model.MainMedia, onEvent: (Any?) -> Any?, composer: androidx.compose.runtime.Composer, changed: Int): (Any?) -> Any? = { event ->
        when (event) {
            is feed.ImageFeedEvent -> onEvent(event)
            app.imagine.MediaViewerEvent.Close -> onEvent(feed.ImageFeedEvent.CloseClickEvent)
            app.imagine.MediaViewerEvent.Share -> onEvent(feed.ImageFeedEvent.GenerateVideoEvent.ShareGeneratedVideo(media.imageWithPrompt, media.imageWithPrompt.prompt))
            app.imagine.MediaAction.Like -> media.postId?.let { onEvent(feed.ImageFeedEvent.GenerateVideoEvent.LikeVideo(it.value)) }
            app.imagine.MediaViewerEvent.ToggleMute -> onEvent(feed.ImageFeedEvent.ToggleMute)
            is app.imagine.MediaViewerEvent.SelectDisplayMode -> onEvent(feed.ImageFeedEvent.UserStateUpdated(event.mode))
            is app.imagine.MediaViewerEvent.SelectVideo -> onEvent(feed.ImageFeedEvent.VideoSelected(event.uuid))
            app.imagine.MediaAction.Upscale -> (media.findSelectedItem() as? app.video.model.SuccessVideoState)
                ?.let { onEvent(feed.ImageFeedEvent.GenerateVideoEvent.UpscaleVideo(media.imageWithPrompt.image.url, it.videoId)) }
            is app.imagine.MediaViewerEvent.Delete -> (event.media.findSelectedItem() as? app.video.model.SuccessVideoState)
                ?.let { onEvent(feed.ImageFeedEvent.GenerateVideoEvent.DeleteVideo(it.uuid)) }
            else -> Unit
        }
    }

    /**
     * The image page's feed within [padding]: at its top the first commit's gallery and templates section
     * (app/gallery/template/TemplateScreens.kt galleryScreen: the config's banner, the gallery strip and the templates,
     * each under its flag), then the main media, then each generated image of the feed, newest first (its image, or a
     * grey frame with its progress while it is made, over its prompt); with neither, the page's empty line. A
     * template's tap is the component's UserInputTemplateClick.Click with the template's prompt, a strip's photo its
     * ImagePickerMediaSelected. Guesses: no file shows the feed's composables, so the host and the navigation are not
     * read; a template is a feed group of its id, its prompt and its image; the banner's dismissal hides it on the page.
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun j(host: app.transition.AnimatedSharedScope, state: app.grok.imagine.MediaGenState, onEvent: (Any?) -> Any?, padding: androidx.compose.foundation.layout.PaddingValues, navigator: state.StateHolder, composer: androidx.compose.runtime.Composer, changed: Int) =
        app.ui.compose.inComposer(composer) {
            val main = state.mainMedia?.imageWithPrompt
            val items = state.imageFeedState.items
            val templates = state.templates
            androidx.compose.foundation.lazy.LazyColumn(contentPadding = padding) {
                item {
                    val bannerDismissed = androidx.compose.runtime.saveable.rememberSaveable(state.config.errorBanner) { androidx.compose.runtime.mutableStateOf(false) }
                    app.gallery.template.galleryScreen(
                        if (bannerDismissed.value) state.config.copy(errorBanner = app.video.model.MediaUtils.defaultErrorBanner) else state.config,
                        state.localGalleryState,
                        templates.map { template ->
                            val image = template.imageWithPrompt
                            app.video.model.FeedGroup(
                                app.video.model.FeedGroupId(template.templateId.value), emptyList(), image.prompt,
                                listOf(app.video.model.FeedPost(app.video.model.FeedPostImage(image.image.url), app.video.model.VideoGenerations(emptyList(), emptyList()))),
                                app.video.model.Prompt(image.prompt),
                            )
                        },
                        { photo -> onEvent(feed.ImageFeedEvent.ImagePickerMediaSelected(input.MediaInput((photo as app.video.model.LocalPhoto).uri))) },
                        { group ->
                            val id = (group as app.video.model.FeedGroup).id.value
                            templates.firstOrNull { it.templateId.value == id }
                                ?.let { onEvent(feed.ImageFeedEvent.UserInputTemplateClick.Click(it, it.imageWithPrompt.prompt)) }
                        },
                        { bannerDismissed.value = true },
                    )
                }
                if (main != null) item { feedImage(main.image.url, main.prompt) }
                items(items.size) { index -> items[index].let { feedImage(it.image?.url, it.prompt, "${(it.progress * 100).toInt()} %") } }
                if (main == null && items.isEmpty()) item { androidx.compose.material3.Text("Imagine anything", androidx.compose.ui.Modifier.padding(16.dp)) }
            }
        }

    @androidx.compose.runtime.Composable
    private fun feedImage(url: String?, prompt: String, progress: String = "") {
        androidx.compose.foundation.layout.Column(androidx.compose.ui.Modifier.padding(16.dp)) {
            val frame = androidx.compose.ui.Modifier.fillMaxWidth().aspectRatio(1f)
            if (url != null) app.ui.image.MediaImage(url, url, frame, androidx.compose.ui.layout.ContentScale.Crop)
            else androidx.compose.foundation.layout.Box(
                frame.background(androidx.compose.ui.graphics.Color.DarkGray),
                contentAlignment = androidx.compose.ui.Alignment.Center,
            ) { androidx.compose.material3.Text(progress, color = androidx.compose.ui.graphics.Color.White) }
            androidx.compose.material3.Text(prompt, androidx.compose.ui.Modifier.padding(top = 8.dp))
        }
    }

    /** Drawn over the image page after its body, with the page's state and events. Guess: no file shows what it draws, so it draws nothing. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun k(state: app.grok.imagine.MediaGenState, onEvent: (Any?) -> Any?, composer: androidx.compose.runtime.Composer, changed: Int) {}

    /** Drawn over the image page last, with the page's state and events. Guess: no file shows what it draws, so it draws nothing. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun E(state: app.grok.imagine.MediaGenState, onEvent: (Any?) -> Any?, composer: androidx.compose.runtime.Composer, changed: Int) {}

    /** A merged Glance update (ActionLambda kind 15): [update] applied to [target]'s value in [context]. Guess: no
     *  file shows more. */
    @JvmStatic
    fun P(update: dc.f_2, target: dc.e_2, context: ac.L_2): Any? = update.apply(target.target, context.context)
    /**
     * A loaded conversation's turns (ConversationLoadPipeline): each of the user's responses with the latest answer
     * under it (its parent_response_id), drawn whole. A listed response carries no card, so the card flags select
     * nothing here; the prompt assets and the conversation are not read.
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun d0(
        promptAssets: Any?, conversationId: String, conversation: pellevo.Conversation?, responses: List<pellevo.Response>,
        weather: Boolean, finance: Boolean, sports: Boolean, places: Boolean, imageGeneration: Boolean, charts: Boolean,
    ): List<chat.card.ChatMessage> =
        responses.filter { it.sender == "human" }.map { user ->
            val answer = responses.lastOrNull { it.sender != "human" && it.parent_response_id == user.response_id }
            chat.card.ChatMessage(
                id = user.response_id,
                userTurn = chat.card.UserMessage(user.response_id, user.parent_response_id, user.message,
                    user.file_attachments.map { media.Attachment(it, conversationId, media.FileUri(it)) }, selected = false),
                feedbackChannel = answer?.let { chat.card.ResponseFeedback(id = it.response_id, message = it.message, modelResponse = it) },
                renderData = chat.card.RenderData(shouldAnimate = false),
            )
        }

    /** e0: maps' CameraUpdateFactory.newCameraPosition (CameraMoveSuspend). */
    @JvmStatic fun e0(position: com.google.android.gms.maps.model.CameraPosition) =
        com.google.android.gms.maps.CameraUpdateFactory.newCameraPosition(position)

    /** x: a form's text field (SwitchedComposableLambda case 6): the form's text. */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic fun x(modifier: androidx.compose.ui.Modifier, form: forms.FormState, stream: streams.StreamUseCase, owner: cards.CardModelOwner,
                     composer: androidx.compose.runtime.Composer, changed: Int) =
        app.ui.compose.inComposer(composer) { androidx.compose.material3.Text(form.text, modifier) }
    /** The overlay under the image page's prompt panel (AnimatedHeaderContent): drawn while there is one. */
    @androidx.compose.runtime.Composable
    @JvmStatic
    fun e(overlay: (@androidx.compose.runtime.Composable () -> Unit)?) {
        overlay?.invoke()
    }
    /** SequencedContent kind 4's pair of actions: confirm and dismiss. Guess: no file shows the body. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun i(onConfirm: () -> Any?, onDismiss: () -> Any?, composer: androidx.compose.runtime.Composer, changed: Int) =
        app.reasoning.ui.SequencedDialogs.actionRow(null, onConfirm, onDismiss, composer)

    /** SequencedContent's other kinds: the same pair of actions. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun g(onConfirm: () -> Any?, onDismiss: () -> Any?, composer: androidx.compose.runtime.Composer, changed: Int) =
        app.reasoning.ui.SequencedDialogs.actionRow(null, onConfirm, onDismiss, composer)
    /** D: a widget entry (ComposableSwitchLambda kind 2): its title, and its subtitle unless on one line; a tap runs [onClick]. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun D(data: widgetdata.WidgetData, layout: widget.WidgetLayout, maxLines: Int, onClick: () -> Any?, composer: androidx.compose.runtime.Composer, changed: Int) =
        app.ui.compose.inComposer(composer) {
            androidx.compose.foundation.layout.Column(androidx.compose.ui.Modifier.clickable { onClick() }) {
                androidx.compose.material3.Text(data.title)
                if (!layout.singleLine) androidx.compose.material3.Text(data.subtitle)
            }
        }

    // MapRenderHelpers' calls under this merged name.
    /** The maps renderer's camera-update factory delegate, once the maps SDK is initialized. */
    @JvmField var b_3: Any? = null

    /** A drawable drawn into a bitmap of [config] at [size] (null: the drawable's own size, at least 1 by 1). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun Q(drawable: android.graphics.drawable.Drawable, config: android.graphics.Bitmap.Config, size: android.util.Size?, scale: Any?, allowInexact: Boolean): android.graphics.Bitmap {
        if (drawable is android.graphics.drawable.BitmapDrawable && size == null && drawable.bitmap.config == config) return drawable.bitmap
        val width = size?.width ?: drawable.intrinsicWidth.coerceAtLeast(1)
        val height = size?.height ?: drawable.intrinsicHeight.coerceAtLeast(1)
        val bitmap = android.graphics.Bitmap.createBitmap(width, height, config)
        drawable.setBounds(0, 0, width, height)
        drawable.draw(android.graphics.Canvas(bitmap))
        return bitmap
    }

    /** The modifier as it is (the expanded row's details take the whole width given). */
    @JvmStatic fun V(modifier: androidx.compose.ui.Modifier): androidx.compose.ui.Modifier = modifier

    /** An expanded second-factor row's details. Guess: no file shows what its action takes, so it is not called. */
    @androidx.compose.runtime.Composable
    @Suppress("UNUSED_PARAMETER")
    fun B(modifier: androidx.compose.ui.Modifier, details: String, onAction: Any?) = androidx.compose.material3.Text(details, modifier)

    /** Runs the pane's actions for its events while shown: 0 the first, 1 the second, any other the third. */
    @androidx.compose.runtime.Composable
    fun o(events: kotlinx.coroutines.flow.Flow<*>, first: () -> Any?, second: () -> Any?, third: () -> Any?) =
        androidx.compose.runtime.LaunchedEffect(events) {
            events.collect { event -> when (event) { 0 -> first(); 1 -> second(); else -> third() } }
        }

    /** helpers/ComposeUtils.scaffoldContent's content: the screen's title ([receiver]) within [padding] on [modifier]
     *  (guess: no file shows more; the backdrop and the state are not read). */
    @Suppress("UNUSED_PARAMETER")
    fun p(changed: Int, receiver: Oc.u, composer: androidx.compose.runtime.Composer, item: ae.r_2, modifier: androidx.compose.ui.Modifier,
          padding: androidx.compose.foundation.layout.PaddingValues, state: z0.s_2) = app.ui.compose.inComposer(composer) {
        androidx.compose.foundation.layout.Box(modifier.then(androidx.compose.ui.Modifier.padding(padding))) {
            androidx.compose.material3.Text(receiver.title)
        }
    }
    /**
     * A confirmation dialog (r8/FeedbackEvent.ComposeStyled): [title] with [icon] over [text]; confirm runs [onConfirm],
     * dismiss [onDismiss], a tap outside [onDismissRequest]. Guesses: the unread slots (a modifier, the confirm
     * button's icon, the icon's tint) keep their defaults; [textColor] is the text's colour when it is one.
     */
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    @JvmStatic
    fun r(title: String, onConfirm: Function0<*>, modifier: Any?, text: String, onDismiss: Function0<*>, onDismissRequest: Function0<*>,
          confirmIcon: Any?, confirmLabel: String, dismissLabel: String, icon: Any?, iconTint: Any?, textColor: Any?,
          composer: androidx.compose.runtime.Composer, changed: Int, changed1: Int, defaults: Int) =
        app.ui.compose.inComposer(composer) {
            androidx.compose.material3.AlertDialog(
                onDismissRequest = { onDismissRequest() },
                confirmButton = { androidx.compose.material3.TextButton({ onConfirm() }) { androidx.compose.material3.Text(confirmLabel) } },
                dismissButton = { androidx.compose.material3.TextButton({ onDismiss() }) { androidx.compose.material3.Text(dismissLabel) } },
                icon = (icon as? androidx.compose.ui.graphics.vector.ImageVector)?.let { vector -> { androidx.compose.material3.Icon(vector, null) } },
                title = { androidx.compose.material3.Text(title) },
                text = {
                    androidx.compose.material3.Text(text, color = (textColor as? Long)?.let { androidx.compose.ui.graphics.Color(it.toULong()) }
                        ?: androidx.compose.ui.graphics.Color.Unspecified)
                },
            )
        }
}
