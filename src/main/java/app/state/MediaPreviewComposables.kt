/*
 * Builds a full-screen media viewer in Jetpack Compose. showMediaItem stacks a top action row, a
 * media area and a bottom preview panel in one Column, and turns taps into MediaViewerEvent or
 * MediaAction callbacks. showMediaInfo chooses between the image editor and showMediaByType, which
 * picks a video gallery or a captioned image by MediaKind. The aspect ratio read once in
 * showMediaInfo is passed down as `progress`, and one BlurState links the image that is blurred to
 * the chip drawn over it. At the end are three functions that take an explicit Composer and render
 * a scale preview, a prompt preview and a progress status.
 */
@file:JvmName("MediaPreviewComposables")

package app.state

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalClipboard
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.attachment.Attachment
import app.chat.compose.ChatComposeUtils
import app.feature.flags.isFeatureEnabled
import app.imagine.MediaAction
import app.grok.imagine.MediaGenState
import app.imagine.MediaViewerEvent
import app.imagine.edit.ImageEditor
import app.reasoning.ui.DarkenerStyle
import app.reasoning.ui.ReasoningMode
import app.reasoning.ui.VideoGenButtonConfigFactory
import app.shape.ShapeHelpers
import app.transition.AnimatedSharedScope
import app.ui.actions.MediaActionBar
import app.ui.bindings.ComposableSlot
import app.ui.blur.ParcelReader
import app.feedback.FeatureFlag
import app.ui.compose.IconResources
import app.ui.compose.ReactiveTrigger
import app.ui.compose.TitleChip
import app.ui.compose.UserStyle
import app.ui.compose.UserStyleLocal
import app.ui.effect.BlurState
import app.ui.image.MediaImage
import app.ui.media.rememberAspectRatio
import app.ui.util3.ComposeUtils
import app.util3.ViewUtils
import app.video.model.FailedVideoState
import app.video.model.InProgressVideoState
import app.video.model.MainMedia
import app.video.model.MediaKind
import app.video.model.SuccessVideoState
import com.google.android.gms.internal.measurement.C1_2
import com.google.android.gms.internal.measurement.f2_2

/**
 * Shared measure: the editor's corner radius, the rounded clip of the captioned image, and the
 * thumbnail size handed to the video gallery.
 */
val thumbnailSize = 28.dp

@Composable
fun showMediaPreview(
    mainMedia: MainMedia,
    state: MediaGenState,
    onMediaActionClicked: (MediaAction) -> Unit,
    modifier: Modifier,
) {
    // Picks OptionsMode when a video generation is already selected and AnimateMode otherwise, so
    // the bottom button changes once a video has been chosen.
    val mode = if (mainMedia.videoGenerations.findSelectedItem() != null) ReasoningMode.OptionsMode else ReasoningMode.AnimateMode
    val config = state.config
    val buttonConfig = VideoGenButtonConfigFactory.create(
        type = mode,
        enabled = state.isUnderAge,
        mainMedia = mainMedia
    )
    // The config comes straight from the state, and action clicks are forwarded unchanged.
    ComposeUtils.renderMainMedia(
        media = mainMedia,
        config = config,
        buttonConfig = buttonConfig,
        onActionClick = onMediaActionClicked,
        modifier = modifier
    )
}

@Composable
fun showBadgeIcon(
    progress: Float?,
    icon: UserStyle,
    onClick: (MediaViewerEvent) -> Unit,
    modifier: Modifier
) {
    // The first argument is true only when a progress value exists, so a null progress and a 0f
    // progress are treated differently here.
    f2_2.a(progress != null, modifier) {
        ComposableSlot(
            backgroundImage = icon,
            onClick = onClick
        )
    }
}

@Composable
fun showMediaInfo(
    scope: AnimatedSharedScope,
    mainMedia: MainMedia,
    state: MediaGenState,
    onClick: (MediaViewerEvent) -> Unit,
    modifier: Modifier
) {
    val editState = state.editState
    // A missing edit state counts as not editing.
    val isEditing = editState?.isEditing ?: false
    // Only an image that is being edited shows the editor instead of the regular viewer
    val showEditor = isEditing && mainMedia.displayMode == MediaKind.IMAGE
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        // This value stays null until the ratio is known, and both branches below read it.
        val aspectRatio by rememberAspectRatio(mainMedia.imageWithPrompt.attachment)
        if (showEditor) {
            // The editor waits for a ratio, so an image being edited shows nothing until the ratio
            // is known; the `!!` on aspectRatio and editState rely on this check and on
            // showEditor.
            if (aspectRatio != null) {
                // Each callback is remembered against onClick, so the editor gets the same lambda
                // on every recomposition until onClick changes.
                ImageEditor(
                    scope = scope,
                    mainMedia = mainMedia,
                    aspectRatio = aspectRatio!!,
                    editState = editState!!,
                    onPromptChange = remember(onClick) { { prompt: String -> onClick(MediaViewerEvent.EditPromptChanged(prompt)) } },
                    onSubmit = remember(onClick) { { prompt: String -> onClick(MediaViewerEvent.SubmitEdit(prompt)) } },
                    modifier = Modifier.fillMaxWidth(),
                    cornerRadius = thumbnailSize
                )
            }
        } else {
            // The aspect ratio is passed on as `progress` and may still be null here.
            showMediaByType(
                scope = scope,
                mainMedia = mainMedia,
                progress = aspectRatio,
                onClick = onClick,
                modifier = Modifier.fillMaxSize().padding(horizontal = 8.dp)
            )
        }
    }
}

@Composable
fun showMediaActions(
    mainMedia: MainMedia,
    isLiked: Boolean,
    displayModes: List<MediaKind>,
    displayMode: MediaKind,
    onPrimaryAction: () -> Unit,
    onLikeClick: () -> Unit,
    onShareClick: () -> Unit,
    onMediaActionClicked: (MediaKind) -> Unit,
    onDeleteClick: (MainMedia) -> Unit,
    modifier: Modifier
) {
    Box(modifier = modifier) {
        // The close button is pinned to the start edge, and its tap calls onPrimaryAction.
        ComposeUtils.IconButton(
            imageVector = IconResources.close,
            contentDescription = stringResource(R.string.accessibility_cancel_button),
            onClick = onPrimaryAction,
            darkener = DarkenerStyle.OnMediaDarker,
            modifier = Modifier.align(Alignment.CenterStart)
        )
        // Tabs appear only when there is a choice; with one mode, or none, nothing is drawn in the
        // centre.
        if (displayModes.size > 1) {
            ChatComposeUtils.ModeTabs(
                modes = displayModes,
                selected = displayMode,
                onModeChange = onMediaActionClicked,
                modifier = Modifier.align(Alignment.Center)
            )
        }
        // Only a finished video counts here; any other image source casts to null, and canDelete
        // is then false.
        val videoItem = mainMedia.imageSource() as? SuccessVideoState
        val canDelete = videoItem != null && ComposeUtils.isShareImageUrl(videoItem.url)
        // Delete is offered only when the feature flag, a deletable display mode and a share-image
        // URL all hold; otherwise the bar gets null and shows no delete action.
        val deleteAction = if (isFeatureEnabled(FeatureFlag.ANDROID_IMAGINE_VIDEO_DELETION_ENABLED) &&
            displayMode.isDeletable() &&
            canDelete
        ) {
            { onDeleteClick(mainMedia) }
        } else null
        MediaActionBar(
            onLikeClick = onLikeClick,
            isLiked = isLiked,
            onShareClick = onShareClick,
            modifier = Modifier.align(Alignment.CenterEnd),
            deleteAction = deleteAction
        )
    }
}

@Composable
fun showCaptionText(
    progress: Float?,
    attachment: Attachment,
    text: String?,
    modifier: Modifier = Modifier,
    imageModifier: Modifier
) {
    // Whether the caption chip is shown; it starts true and lasts as long as this composable stays
    // in the composition.
    val isActive = remember { mutableStateOf(true) }
    // Without an aspect ratio nothing is drawn, which keeps the box from being laid out at the
    // wrong size.
    if (progress != null) {
        val blurState = ParcelReader.rememberBlurState()
        // Clipped to rounded corners and sized by the ratio, so a ratio of 1.5 makes the box one
        // and a half times as wide as it is tall.
        Box(
            modifier = ParcelReader.clip(Modifier, RoundedCornerShape(thumbnailSize))
                .aspectRatio(progress)
                .fillMaxSize()
        ) {
            // The attachment is turned into the image model through ShapeHelpers.labelFor.
            val label = ShapeHelpers.labelFor(attachment)
            // The image is the blur source that the chip blurs behind itself, and it is clickable
            // with no ripple; a tap flips isActive only when a caption exists.
            MediaImage(
                model = label,
                contentDescription = null,
                modifier = ParcelReader.blurSource(imageModifier, blurState)
                    .fillMaxSize()
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = remember(text) { { if (text != null) isActive.value = !isActive.value } }
                    ),
                contentScale = ContentScale.Fit
            )
            // With no caption there is no chip, and taps on the image have no visible effect.
            if (text != null) {
                showTitleChip(
                    visible = isActive.value,
                    text = text,
                    blurState = blurState,
                    modifier = Modifier.align(Alignment.BottomStart)
                )
            }
        }
    }
}

@Composable
fun showTitleChip(
    visible: Boolean,
    text: String,
    blurState: BlurState,
    modifier: Modifier
) {
    // The clipboard and coroutine scope are captured here so that TitleChip can use them from its
    // own handlers.
    val clipboard = LocalClipboard.current
    val scope = rememberCoroutineScope()
    f2_2.a(visible, modifier) {
        TitleChip(
            text = text,
            blurState = blurState,
            clipboard = clipboard,
            scope = scope
        )
    }
}

@Composable
fun showMediaByType(
    scope: AnimatedSharedScope,
    mainMedia: MainMedia,
    progress: Float?,
    onClick: (MediaViewerEvent) -> Unit,
    modifier: Modifier
) {
    // A blank prompt becomes a null caption, so a prompt of "  " shows no chip.
    val attachment = mainMedia.imageWithPrompt.attachment
    val caption = mainMedia.imageWithPrompt.prompt.takeIf { it.isNotBlank() }
    val userStyle = UserStyleLocal.current
    val mediaKind = mainMedia.displayMode
    // Keying the shared element on the attachment's key lets the image or gallery animate with any
    // element in the same scope that uses that key.
    val sharedModifier = with(scope) { Modifier.sharedElement(rememberSharedContentState(key = attachment.key)) }
    val coroutineScope = rememberCoroutineScope()
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        when (mediaKind) {
            MediaKind.VIDEO,
            MediaKind.SUGGESTION_VIDEO,
            MediaKind.HD_VIDEO -> {
                // All three video kinds render the same gallery. Only the HD flag passed to it differs.
                val isHd = mediaKind == MediaKind.HD_VIDEO
                val galleryModifier = sharedModifier.fillMaxWidth()
                // Choosing a thumbnail emits SelectVideo with that video's uuid.
                val onSelectMedia = remember(onClick) { { uuid: String -> onClick(MediaViewerEvent.SelectVideo(uuid)) } }
                // The errorMessage slot draws showMediaStatus inside the gallery's box, so the
                // badge or progress label follows the video's state.
                ViewUtils.renderVideoGallery(
                    videoGenerations = mainMedia.videoGenerations,
                    compareWithThumbnail = userStyle,
                    renderedVideoProgress = progress,
                    videoAspectRatio = attachment.aspectRatio,
                    isVideoMuted = mainMedia.isVideoMuted,
                    isVideoHd = isHd,
                    mediaRef = mainMedia.selectedVideoUuid,
                    onSelectMedia = onSelectMedia,
                    modifier = galleryModifier,
                    thumbnailSize = thumbnailSize,
                    errorMessage = { showMediaStatus(mainMedia, progress, userStyle, onClick) },
                    scope = coroutineScope
                )
            }
            // Images get the caption view, with the shared-element modifier on the image itself
            // and not on the box.
            MediaKind.IMAGE -> showCaptionText(
                progress = progress,
                attachment = attachment,
                text = caption,
                imageModifier = sharedModifier
            )
        }
    }
}

@Composable
fun AnimatedSharedScope.showMediaItem(
    mainMedia: MainMedia,
    state: MediaGenState,
    blurState: BlurState,
    contentPadding: PaddingValues,
    onMediaActionClicked: (MediaAction) -> Unit,
    onEvent: (MediaViewerEvent) -> Unit
) {
    // The whole column is the blur source for the blurState passed in, so overlays using that
    // state blur all three sections.
    Column(modifier = ParcelReader.blurSource(Modifier.fillMaxSize(), blurState)) {
        val displayModes = mainMedia.displayModes
        val displayMode = mainMedia.displayMode
        // Each handler is remembered against the callback it wraps, so the children get stable
        // lambdas between recompositions.
        val onClose = remember(onEvent) { { onEvent(MediaViewerEvent.Close) } }
        val onLike = remember(onMediaActionClicked) { { onMediaActionClicked(MediaAction.Like) } }
        val onShare = remember(onEvent) { { onEvent(MediaViewerEvent.Share) } }
        val onModeChange = remember(onEvent) { { kind: MediaKind -> onEvent(MediaViewerEvent.SelectDisplayMode(kind)) } }
        val onDelete = remember(onEvent) { { media: MainMedia -> onEvent(MediaViewerEvent.Delete(media)) } }
        // Top row: it sits under the status bar and has 12dp of padding all round.
        showMediaActions(
            mainMedia = mainMedia,
            isLiked = state.isLiked,
            displayModes = displayModes,
            displayMode = displayMode,
            onPrimaryAction = onClose,
            onLikeClick = onLike,
            onShareClick = onShare,
            onMediaActionClicked = onModeChange,
            onDeleteClick = onDelete,
            modifier = Modifier.fillMaxWidth().statusBarsPadding().padding(12.dp)
        )
        // weight(1f) gives the media area whatever height the top row and bottom panel leave over.
        showMediaInfo(
            scope = this@showMediaItem,
            mainMedia = mainMedia,
            state = state,
            onClick = onEvent,
            modifier = Modifier.fillMaxWidth().weight(1f)
        )
        // The bottom padding comes from contentPadding, which keeps the panel clear of whatever
        // that padding stands for.
        showMediaPreview(
            mainMedia = mainMedia,
            state = state,
            onMediaActionClicked = onMediaActionClicked,
            modifier = Modifier.fillMaxWidth()
                .padding(horizontal = 12.dp)
                .padding(top = 12.dp, bottom = contentPadding.calculateBottomPadding())
        )
    }
}

@Composable
fun BoxScope.showMediaStatus(
    mainMedia: MainMedia,
    progress: Float?,
    userStyle: UserStyle,
    onClick: (MediaViewerEvent) -> Unit
) {
    // A finished video gets the badge and a video still in progress gets the progress label; a
    // failed video or no source draws nothing.
    when (val status = mainMedia.imageSource()) {
        is SuccessVideoState -> showBadgeIcon(
            progress = progress,
            icon = userStyle,
            onClick = onClick,
            modifier = Modifier.align(Alignment.BottomEnd)
                .padding(horizontal = 12.dp)
                .padding(bottom = 16.dp)
        )
        is InProgressVideoState -> showTimestampLabel(
            progress = status.progress,
            label = status.imageUrl,
            visible = progress,
            modifier = Modifier.align(Alignment.BottomEnd).padding(12.dp)
        )
        is FailedVideoState, null -> {}
    }
}

@Composable
fun showTimestampLabel(
    progress: Float,
    label: String,
    visible: Float?,
    modifier: Modifier
) {
    // The progress and URL of the video in progress are combined by C1_2.h0, and the result drives
    // ReactiveTrigger.
    val compositeLabel = C1_2.h0(progress, label)
    // Like the badge, the label is shown only when a non-null value was passed as visible.
    f2_2.a(visible != null, modifier) {
        ReactiveTrigger(state = compositeLabel)
    }
}

/** A scale's preview (SwitchedComposableLambda case 22): the scale's label and the value; a tap hands the scale to [onSelect]. */
@Suppress("UNCHECKED_CAST")
fun ScalePreview(value: Float, scale: scales.ScaleOption, onSelect: (Any?) -> Any?, modifier: Modifier, composer: androidx.compose.runtime.Composer, changed: Int) =
    (@Composable {
        // Shows the label, a space and then the value, so a label "Zoom" with 1.5 reads "Zoom
        // 1.5"; the click is added after the caller's modifier, and the lambda is called with the
        // given composer and 0.
        androidx.compose.material3.Text("${scale.label} $value", modifier.then(Modifier.clickable { onSelect(scale) }))
    } as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 0)

/** The main media's preview (SwitchedComposableLambda case 23): its prompt; a tap hands the media to [onSelect]. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun MediaPreview(media: app.video.model.MainMedia, state: MediaGenState, onSelect: (Any?) -> Any?, modifier: Modifier, composer: androidx.compose.runtime.Composer, changed: Int) =
    (@Composable {
        // The prompt is shown as is, and a tap passes the whole media object to onSelect, not only
        // its prompt.
        androidx.compose.material3.Text(media.imageWithPrompt.prompt, modifier.then(Modifier.clickable { onSelect(media) }))
    } as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 0)

/** The main media's status (ComposableDispatcher kind 12): the progress while it generates, at the media's size; a tap hands the media on. */
fun showMediaStatus(scope: androidx.compose.foundation.layout.ColumnScope, mainMedia: app.video.model.MainMedia, progress: Float?, size: sizing.MediaSize,
                    onClick: (Any?) -> Any?, composer: androidx.compose.runtime.Composer, changed: Int) = app.ui.compose.inComposer(composer) {
    // The box takes the width and height of size as dp, and a tap anywhere in it passes mainMedia
    // to onClick.
    androidx.compose.foundation.layout.Box(
        Modifier.size(size.width.dp, size.height.dp).clickable { onClick(mainMedia) },
        contentAlignment = androidx.compose.ui.Alignment.Center
    ) {
        // The indicator appears only while progress is non-null; it is given as a lambda, so the
        // current value is read each time it draws.
        if (progress != null) androidx.compose.material3.CircularProgressIndicator({ progress })
    }
}
