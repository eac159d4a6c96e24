package app.util3

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp
import androidx.media3.exoplayer.ExoPlayer
import app.ui.image.MediaImage
import app.video.VideoComposables
import app.video.model.VideoGenerationState
import controls.ControlsState
import player.PlayerHolder
import player.VideoPlayerController
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.video.model.FailedVideoState
import app.video.model.ImageSource
import app.video.model.InProgressVideoState
import app.video.model.SuccessVideoState
import app.video.model.VideoGenerations
import kotlinx.coroutines.CoroutineScope
import paging.ItemSource
import variants.ItemVariant

/** The feed's composables: a video's generations, a selectable list of media and one media card. */
object ViewUtils {
    /** The gallery's player, shared by the videos it shows (one at a time), and its playback. */
    @JvmStatic val player: PlayerHolder by lazy { PlayerHolder(ExoPlayer()) }
    @JvmStatic val playback: VideoPlayerController by lazy { VideoPlayerController(player) }

    /**
     * The generations of one video: the selected one ([mediaRef], else the first) drawn large, a finished video playing
     * on the shared player (its HD version when [isVideoHd] and it has one; without its audio while [isVideoMuted]), one
     * in progress or failed as its image, in [renderedVideoProgress] (the image's width-to-height ratio), else
     * [videoAspectRatio] ("w:h"), with [errorMessage] (its status) over it; then, when there are several, each as a
     * [thumbnailSize] tile that hands [onSelectMedia] its uuid, the selected one outlined.
     */
    @JvmStatic
    @JvmName("renderVideoGallery")
    @Composable
    @Suppress("UNUSED_PARAMETER")
    fun renderVideoGallery(
        videoGenerations: VideoGenerations,
        compareWithThumbnail: ItemVariant,
        renderedVideoProgress: Float?,
        videoAspectRatio: String?,
        isVideoMuted: Boolean,
        isVideoHd: Boolean,
        mediaRef: String?,
        onSelectMedia: (String) -> Unit,
        modifier: Modifier = Modifier,
        thumbnailSize: Dp,
        errorMessage: @Composable BoxScope.() -> Unit,
        scope: CoroutineScope,
    ) {
        val all = videoGenerations.all()
        val selected = all.firstOrNull { it.uuidOrNull() == mediaRef && mediaRef != null } ?: all.firstOrNull()
        val ratio = renderedVideoProgress ?: videoAspectRatio?.split(":")?.let { parts ->
            val w = parts.getOrNull(0)?.toFloatOrNull()
            val h = parts.getOrNull(1)?.toFloatOrNull()
            if (w != null && h != null && w > 0f && h > 0f) w / h else null
        }
        Column(modifier, verticalArrangement = Arrangement.spacedBy(8.dp)) {
            val frame = if (ratio != null) Modifier.fillMaxWidth().aspectRatio(ratio) else Modifier.fillMaxWidth().weight(1f)
            Box(frame) {
                when (selected) {
                    is SuccessVideoState -> VideoComposables(player).VideoPlayer(
                        if (isVideoHd && selected.hdVideoUrl != null) selected.hdVideoUrl else selected.videoUrl,
                        if (isVideoMuted) null else selected.selectedAudioUrl,
                        selected.uuid,
                        selected.imageUrl,
                        ControlsState(isOverlayVisible = false, isScrubberVisible = false),
                        ContentScale.Fit,
                        Modifier.matchParentSize(),
                        playback,
                    )
                    is InProgressVideoState -> MediaImage(selected.imageUrl, null, Modifier.matchParentSize(), ContentScale.Fit)
                    is FailedVideoState, null -> {}
                }
                errorMessage()
            }
            if (all.size > 1) {
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    all.forEach { generation ->
                        val uuid = generation.uuidOrNull()
                        var tile = Modifier.size(thumbnailSize).clip(RoundedCornerShape(8.dp))
                        if (generation === selected) tile = tile.border(2.dp, Color.White, RoundedCornerShape(8.dp))
                        if (uuid != null) tile = tile.clickable { onSelectMedia(uuid) }
                        val image = when (generation) {
                            is InProgressVideoState -> generation.imageUrl
                            is SuccessVideoState -> generation.imageUrl
                            is FailedVideoState -> null
                        }
                        MediaImage(image, null, tile, ContentScale.Crop)
                    }
                }
            }
        }
    }

    private fun VideoGenerationState.uuidOrNull(): String? = when (this) {
        is InProgressVideoState -> uuid
        is SuccessVideoState -> uuid
        is FailedVideoState -> null
    }

    /** [items] in a row under [title]; an item held in [uiState] is drawn selected. */
    @JvmStatic
    @Composable
    fun renderSelectableList(
        uiState: ItemSource,
        items: List<*>,
        variant: ItemVariant,
        title: String,
        heightDp: Float?,
        enabled: Boolean,
        spacing: Float,
    ) {
        Column {
            BasicText(title)
            Row(horizontalArrangement = Arrangement.spacedBy(spacing.dp)) {
                items.forEach { item ->
                    val source = item as ImageSource
                    renderMediaCard(source, source in uiState.items, variant, "", enabled, heightDp, spacing)
                }
            }
        }
    }

    /** One media item: its [title] in a box [heightDp] high, outlined when [selected], faded when not [enabled]. */
    @JvmStatic
    @Composable
    fun renderMediaCard(
        source: ImageSource,
        selected: Boolean,
        containerVariant: ItemVariant,
        title: String,
        enabled: Boolean,
        heightDp: Float?,
        spacing: Float,
    ) {
        var card = Modifier.padding(spacing.dp)
        if (heightDp != null) card = card.height(heightDp.dp)
        if (selected) card = card.border(2.dp, Color.White)
        if (!enabled) card = card.alpha(0.5f)
        Box(card) { BasicText(title) }
    }
    /** A media timeline (app.compose3.ScreenContentLambda kind 4): its entries, the current one bold. Guess: the scope is not read. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun renderTimelineSection(entries: List<*>, current: app.timeline.TimelineEntry, scope: kotlinx.coroutines.CoroutineScope, composer: androidx.compose.runtime.Composer, changed: Int) =
        app.ui.compose.inComposer(composer) {
            androidx.compose.foundation.layout.Row {
                entries.forEach { entry ->
                    androidx.compose.material3.Text((entry as? app.timeline.TimelineEntry)?.label ?: entry.toString(),
                        fontWeight = if (entry === current) androidx.compose.ui.text.font.FontWeight.Bold else null)
                }
            }
        }

    @JvmStatic fun logDebug(tag: String, message: String) { android.util.Log.d(tag, message) }
    @JvmStatic fun logWarning(tag: String, message: String) { android.util.Log.w(tag, message) }
    @JvmStatic fun logErrorWithError(tag: String, message: String, error: Throwable) { android.util.Log.e(tag, message, error) }
}
