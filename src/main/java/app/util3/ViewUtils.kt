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
    /**
     * The generations of one video, each a tappable entry that hands [onClick] its uuid; [subtitle] is the
     * selected generation's uuid. [title] heads the list when [showHeader]; [footer] follows it when [showFooter].
     */
    @JvmStatic
    @Composable
    fun renderVideoGallery(
        videoGenerations: VideoGenerations,
        variant: ItemVariant,
        heightDp: Float?,
        title: String,
        showHeader: Boolean,
        showFooter: Boolean,
        subtitle: String?,
        onClick: (String) -> Unit,
        modifier: Modifier = Modifier,
        spacing: Float,
        footer: @Composable BoxScope.() -> Unit,
        scope: CoroutineScope,
    ) {
        Column(modifier, verticalArrangement = Arrangement.spacedBy(spacing.dp)) {
            if (showHeader) BasicText(title)
            videoGenerations.all().forEach { generation ->
                val uuid = when (generation) {
                    is InProgressVideoState -> generation.uuid
                    is SuccessVideoState -> generation.uuid
                    is FailedVideoState -> null
                }
                val label = when (generation) {
                    is InProgressVideoState -> "Generating…"
                    is SuccessVideoState -> "Video"
                    is FailedVideoState -> "Failed"
                }
                var entry = Modifier.padding(4.dp)
                if (heightDp != null) entry = entry.height(heightDp.dp)
                if (uuid != null && uuid == subtitle) entry = entry.border(2.dp, Color.White)
                if (uuid != null) entry = entry.clickable { onClick(uuid) }
                Box(entry) { BasicText(label) }
            }
            if (showFooter) Box { footer() }
        }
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
}
