package media

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import app.ui.image.MediaImage
import app.ui.compose.inComposer
import autoplay.AutoPlayItemScope

/** A media attachment of a list item: its URL and whether it is a video. */
data class MediaAttachment(val url: String, val isVideo: Boolean)

/** Media that plays while its item is the active one, in a 16:9 frame: its image, or a grey frame naming a video's source (no decoder here); a tap hands it on. */
object MediaComposables {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun AutoPlayMedia(scope: AutoPlayItemScope, media: MediaAttachment, onClick: (Any?) -> Unit, composer: Composer, changed: Int) =
        inComposer(composer) {
            val frame = Modifier.fillMaxWidth().aspectRatio(16f / 9f).clickable { onClick(media) }
            if (!media.isVideo) MediaImage(media.url, media.url, frame, ContentScale.Crop)
            else Box(frame.background(Color.DarkGray), Alignment.Center) { Text(media.url, color = Color.White) }
        }
    /** An asset (ComposableContentWrapper kind 1): its image, described by its URL. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun AssetContent(asset: assets.AssetModel, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) = app.ui.compose.inComposer(composer) {
        MediaImage(asset.url, asset.url, modifier ?: Modifier, ContentScale.Crop)
    }

    /** A media preview (ComposableContentWrapper kind 20): its image, described by its URL. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun PreviewContent(preview: previews.PreviewModel, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) = app.ui.compose.inComposer(composer) {
        MediaImage(preview.url, preview.url, modifier ?: Modifier, ContentScale.Crop)
    }
}
